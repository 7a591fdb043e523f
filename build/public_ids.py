#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins the ids that the library R classes of the first commit hold.

The R classes that stand in src/main/java (androidx/viewpager/R.java, com/stripe/cots/R$color.java, ...)
carry fixed 0x7f... ids, and prepare.py keeps aapt from writing a second R for their packages.
This pins each of those ids to the resource of that name, so the id resolves to it at run time.
aapt v1 rejects a public entry whose resource is not defined, so only names that src/main/res or the
AARs' res folders (target/aar-res, filled by a build) define are pinned. aapt v1 also insists that attr
is the package's first type (0x7f01....): the classes' attr ids (0x7f04....) are pinned at 0x7f01 with
the same entry index, and prepare.py swaps the type ids 1 and 4 after aapt (build/swap_types.py).

Run by hand after a build when the R classes or the resources change:
    python3 build/public_ids.py && mvn -o -B -q compile && python3 build/public_ids.py --check
--check compares the ids in aapt's R for the app with the ids of the given classes.
"""
import glob
import os
import re
import sys

import swap_types

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
OUT = os.path.join(RES, "values", "public.xml")
APP_R = os.path.join(ROOT, "target", "generated-sources", "r", "com", "zoho", "erp", "manufacturing", "R.java")
FIELD = re.compile(r"public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")
CLASS = re.compile(r"^\s*(?:public\s+)?(?:static\s+)?(?:final\s+)?class\s+([\w$]+)")


def given_ids():
    """(type, name) -> id from the R classes in src/main/java; inner class id_2 stands for id."""
    ids = {}
    files = glob.glob(os.path.join(JAVA, "**", "R.java"), recursive=True) + glob.glob(
        os.path.join(JAVA, "**", "R$*.java"), recursive=True)
    for path in sorted(files):
        kind = None
        for line in open(path, encoding="utf-8"):
            c = CLASS.search(line)
            if c:
                kind = c.group(1).split("$")[-1]
                kind = re.sub(r"_\d+$", "", kind)
            f = FIELD.search(line)
            if f and kind not in (None, "R", "styleable"):
                value = int(f.group(2), 0)
                old = ids.setdefault((kind, f.group(1)), value)
                if old != value:
                    sys.exit("%s/%s has two ids: %#x, %#x" % (kind, f.group(1), old, value))
    return ids


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "integer": "integer", "bool": "bool",
              "style": "style", "attr": "attr", "plurals": "plurals", "array": "array", "string-array": "array",
              "integer-array": "array", "fraction": "fraction", "drawable": "drawable"}


def defined_names():
    names, layout_ids = {}, set()
    dirs = [RES] + sorted(glob.glob(os.path.join(ROOT, "target", "aar-res", "*")))
    for res in dirs:
        for d, _, files in os.walk(res):
            folder = os.path.basename(d).split("-")[0]
            for f in files:
                path = os.path.join(d, f)
                if path == OUT:
                    continue
                if folder != "values":
                    names[(folder, f.split(".")[0])] = f.split(".")[0]
                if not f.endswith(".xml"):
                    continue
                text = open(path, encoding="utf-8", errors="replace").read()
                text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
                layout_ids.update(re.findall(r'@\+id/(\w+)', text))
                if folder != "values":
                    continue
                for tag, attrs in re.findall(r"<([\w-]+)\b([^>]*)>", text):
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or n.group(1).startswith("android:"):
                        continue
                    name = n.group(1)
                    if tag in ("enum", "flag"):
                        names[("id", name)] = name
                    elif tag == "item":
                        t = re.search(r'\btype="(\w+)"', attrs)
                        if t:
                            names[(t.group(1), name.replace(".", "_"))] = name
                    elif tag in VALUE_TAGS:
                        names[(VALUE_TAGS[tag], name.replace(".", "_"))] = name
    for path in glob.glob(os.path.join(ROOT, "target", "aars", "*", "res", "values", "*.xml")):
        # the <id name=".."/> form, which aapt v1 lacks and the build filters out of the copies
        layout_ids.update(re.findall(r'<id name="(\w+)"', open(path, encoding="utf-8").read()))
    # (type, name as R spells it) -> name in the resources; ids that only layouts make with @+id
    return names, layout_ids - {n for t, n in names if t == "id"}


def check():
    given = given_ids()
    made = {}
    kind = None
    for line in open(APP_R, encoding="utf-8"):
        c = CLASS.search(line)
        if c:
            kind = c.group(1)
        f = FIELD.search(line)
        if f:
            made[(kind, f.group(1))] = int(f.group(2), 0)
    bad = [(k, v, made[k]) for k, v in sorted(given.items()) if k in made and made[k] != v]
    for (t, n), want, got in bad:
        print("%s/%s: R class %#x, aapt %#x" % (t, n, want, got))
    print("%d of %d ids in aapt's R; %d differ" % (sum(k in made for k in given), len(given), len(bad)))
    return not bad


def main():
    if "--check" in sys.argv:
        sys.exit(0 if check() else 1)
    given, (names, layout_ids) = given_ids(), defined_names()
    taken = {}
    lines = []
    for (kind, name), value in sorted(given.items(), key=lambda kv: kv[1]):
        if kind == "id" and name in layout_ids:
            # aapt v1 checks public entries before it reads the layouts, so the id is declared here too
            lines.append('    <item type="id" name="%s"/>' % name)
            names[(kind, name)] = name
        if (kind, name) not in names:
            continue
        if kind == "attr":
            value = swap_types.swap_id(value)
        if value in taken:
            sys.exit("%#x is both %s and %s/%s" % (value, taken[value], kind, name))
        taken[value] = "%s/%s" % (kind, name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, names[(kind, name)], value))
    with open(OUT, "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public_ids.py: the ids that the '
                'library R classes in src/main/java hold. -->\n<resources>\n%s\n</resources>\n' % "\n".join(lines))
    pinned = sum("<public" in line for line in lines)
    print("pinned %d of %d ids (the rest are not defined by the resources)" % (pinned, len(given)))


if __name__ == "__main__":
    main()
