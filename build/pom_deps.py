#!/usr/bin/env python3
"""Writes the artifacts of build/aars.lock.txt into pom.xml, between the aars markers.

AARs come without their dependencies (the lock file already holds the whole tree) and are
unpacked by the build; plain jars outside androidx and coil keep Maven's own resolution.
"""
import re

SKIP = re.compile(r"^(org\.jetbrains\.kotlin|org\.jetbrains\.kotlinx):")
lines = [l.split() for l in open("build/aars.lock.txt") if l.strip()]
names = {ga.rsplit(":", 1)[0] for _, ga in lines}
out = []
for kind, gav in lines:
    g, a, v = gav.split(":")
    if SKIP.match(gav) or f"{g}:{a}-jvm" in names or f"{g}:{a}-android" in names:
        continue
    excl = kind == "aar" or g.startswith(("androidx.", "io.coil-kt"))
    out.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s</dependency>"
               % (g, a, v, "<type>aar</type>" if kind == "aar" else "",
                  "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if excl else ""))
pom = open("pom.xml").read()
pom = re.sub(r"(<!-- aars:begin -->\n).*?(\s*<!-- aars:end -->)", lambda m: m.group(1) + "\n".join(out) + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(len(out), "dependencies")
