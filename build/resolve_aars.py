#!/usr/bin/env python3
"""Flattens the AAR dependency tree of the roots in build/aars.txt into build/aars.lock.txt.

Maven puts no AAR on a class path, and many androidx POMs name their AAR dependencies as jars,
so the build does not let Maven walk them: this script walks the POMs once, keeps the highest
version of each library, maps Kotlin Multiplatform roots to their -android or -jvm artifact,
and writes one line per artifact: "aar g:a:v" or "jar g:a:v". pom.xml lists them.
"""
import re
import sys
import urllib.request
import xml.etree.ElementTree as ET

REPOS = ["https://dl.google.com/dl/android/maven2", "https://repo1.maven.org/maven2"]
NS = "{http://maven.apache.org/POM/4.0.0}"
cache = {}


def fetch(g, a, v, ext):
    key = (g, a, v, ext)
    if key not in cache:
        cache[key] = None
        for repo in REPOS:
            url = f"{repo}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
            try:
                with urllib.request.urlopen(url, timeout=30) as r:
                    cache[key] = r.read()
                    break
            except Exception:
                pass
    return cache[key]


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.-]", v)]


def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b


def pom_of(g, a, v):
    data = fetch(g, a, v, "pom")
    return ET.fromstring(data) if data else None


def variant(g, a, v):
    if g.startswith("androidx.") or g.startswith("org.jetbrains.compose"):
        for suffix in ("-android", "-jvm"):
            if not a.endswith(suffix) and fetch(g, a + suffix, v, "pom"):
                return a + suffix
    return a


chosen = {}   # (g, a) -> (v, kind)
deps_of = {}


def visit(g, a, v):
    if g.startswith("org.jetbrains.compose."):
        return  # Compose Multiplatform stands for the androidx Compose artifacts on Android
    a = variant(g, a, v)
    old = chosen.get((g, a))
    if old and not newer(v, old[0]):
        return
    pom = pom_of(g, a, v)
    if pom is None:
        print(f"missing {g}:{a}:{v}", file=sys.stderr)
        return
    pk = pom.find(NS + "packaging")
    kind = "aar" if pk is not None and pk.text == "aar" else "jar"
    chosen[(g, a)] = (v, kind)
    if kind != "aar" and not g.startswith("androidx."):
        return  # Maven resolves plain jars and their dependencies itself
    deps = pom.find(NS + "dependencies")
    for d in (deps if deps is not None else []):
        scope = d.findtext(NS + "scope") or "compile"
        if scope not in ("compile", "runtime") or d.findtext(NS + "optional") == "true":
            continue
        dg, da, dv = d.findtext(NS + "groupId"), d.findtext(NS + "artifactId"), d.findtext(NS + "version")
        if not dv or "$" in dv:
            continue
        dv = dv.strip("[]()").split(",")[0]
        visit(dg, da, dv)


for line in open("build/aars.txt"):
    line = line.split("#")[0].strip()
    if line:
        visit(*line.split(":"))

with open("build/aars.lock.txt", "w") as out:
    for (g, a), (v, kind) in sorted(chosen.items()):
        out.write(f"{kind} {g}:{a}:{v}\n")
print(len(chosen), "artifacts")
