#!/usr/bin/env python3
"""Adds to build-excludes.txt each first-commit file that fails to compile, until the build compiles.

A developer's tool: run it after a part's files come in (and the list was shortened), so that only
what truly does not compile yet stays out. Usage: python3 build/exclude_failing.py [rounds]
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PREFIXES = [os.path.join(ROOT, "src", "main", "java") + "/", os.path.join(ROOT, "target", "sources", "main") + "/"]
ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[]", re.M)

for round_ in range(int(sys.argv[1]) if len(sys.argv) > 1 else 40):
    p = subprocess.run(["mvn", "-o", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
    if p.returncode == 0:
        print("compiles")
        break
    failing, other = set(), set()
    for path in ERR.findall(p.stdout):
        for pre in PREFIXES:
            if path.startswith(pre):
                rel = path[len(pre):]
                if os.path.exists(os.path.join(PREFIXES[0], rel)):
                    failing.add(rel)
                else:
                    other.add(rel)
                break
        else:
            other.add(path)
    if other or not failing:
        sys.stdout.write(p.stdout[-5000:])
        sys.exit("errors outside the first commit's files: %s" % sorted(other)[:20])
    with open(os.path.join(ROOT, "build-excludes.txt"), "a") as f:
        for rel in sorted(failing):
            f.write(rel + "\n")
    print("round", round_, "excluded", len(failing))
