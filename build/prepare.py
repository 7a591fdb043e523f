#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Mirrors the sources in the build into target/sources/main: every file of src/main/java but
   those that build-excludes.txt names, and every file of stubs/.
2. Unpacks the AARs that Maven copied to target/aar-files and merges their classes.jar and libs/*.jar into target/classes.
3. Runs Debian's aapt over src/main/res and the AARs' res folders (copies filtered of what
   aapt v1 rejects), writing R for the app and the libraries and the resource apk that
   Robolectric loads through com/android/tools/test_config.properties; then gives attr the type
   id that the first commit's library R classes hold (build/swap_types.py).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

import swap_types

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zoho.erp.manufacturing"


def mirror_sources():
    out = os.path.join(T, "sources", "main")
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    for line in open(os.path.join(ROOT, "build-excludes.txt")):
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    for base, skip in ((os.path.join(ROOT, "src", "main", "java"), excluded), (os.path.join(ROOT, "stubs"), set())):
        for d, _, files in os.walk(base):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, f), base)
                if rel in skip:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(d, f), dst)


def unpack_aars():
    for aar in glob.glob(os.path.join(T, "aar-files", "*.aar")):
        dst = os.path.join(T, "aars", os.path.basename(aar)[:-4])
        if not os.path.isdir(dst):
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n in ("classes.jar", "AndroidManifest.xml") or n.startswith(("libs/", "res/")):
                        z.extract(n, dst)


def merge_classes():
    """Merges the libraries' classes into target/classes, and drops the app's classes of the last
    build there, so that a file that has left the build leaves no class behind."""
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    listing = os.path.join(T, "aar-classes.txt")
    library = set(open(listing).read().split("\n")) if os.path.exists(listing) else set()
    for d, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), classes)
            if f.endswith(".class") and rel not in library:
                os.remove(os.path.join(d, f))
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*"))):
        stamp = os.path.join(aar, ".merged")
        if os.path.exists(stamp):
            continue
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith(".class") or n.startswith("META-INF/") and n.endswith(".kotlin_module"):
                            z.extract(n, classes)
                            library.add(n)
        open(stamp, "w").close()
    open(listing, "w").write("\n".join(sorted(library)))


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)", out))


ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')
ITEM = re.compile(r'<item name="android:(\w+)"')
ATTR = re.compile(r'<attr name="android:(\w+)"')
REF = re.compile(r'[?@]android:(\w+/)?(\w+)')


def collect_macros():
    macros = {}
    for f in glob.glob(os.path.join(T, "aars", "*", "res", "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="(\w+)">(.*?)</macro>', open(f, encoding="utf-8").read(), flags=re.S):
            macros[name] = value.strip()
    return macros


def expand(text, macros):
    for _ in range(5):
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def filter_res(src, dst, known, macros):
    """Copies a library's res folder, leaving out what aapt v1 and Android 10's framework lack."""
    attrs = {n[5:] for n in known if n.startswith("attr/")}
    os.makedirs(dst, exist_ok=True)
    for d, _, files in os.walk(src):
        v = re.search(r"-v(\d+)$", d)
        if v and int(v.group(1)) > 29:
            continue
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            for t, text in inline_attrs(t, open(s, encoding="utf-8").read()):
                os.makedirs(os.path.dirname(t), exist_ok=True)
                text = expand(re.sub(r"<macro\b.*?</macro>", "", text, flags=re.S), macros)
                text = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>|<item name="android:(\w+)"[^>]*/>',
                              lambda m: m.group(0) if (m.group(1) or m.group(2)) in attrs else "", text, flags=re.S)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = "\n".join(l for l in text.split("\n") if all(
                    (t2 or "attr/") + n in known for t2, n in REF.findall(l)))
                open(t, "w", encoding="utf-8").write(text)


INLINE = re.compile(r'<aapt:attr name="android:(\w+)">\s*(<(\w+)\b(?:(?!aapt:attr).)*?(?:</\3>|/>))\s*</aapt:attr>', re.S)
INLINE_TYPE = {"objectAnimator": "animator", "set": "animator", "animator": "animator", "vector": "drawable",
               "gradient": "color", "pathInterpolator": "interpolator"}
TAG = re.compile(r'<!--.*?-->|<\?.*?\?>|<(/?)([\w:-]+)(?:[^>"]|"[^"]*")*?(/?)>', re.S)


def inline_attrs(path, text):
    """aapt v1 knows no inline resources (<aapt:attr>, as aapt2 reads them): each one, innermost
    first, moves to a file of its own (name__0, ...) that its parent element then refers to."""
    out, n = [], 0
    base, folder = os.path.splitext(os.path.basename(path))[0], os.path.dirname(path)
    qualifiers = os.path.basename(folder).partition("-")[2]
    while True:
        m = INLINE.search(text)
        if not m:
            break
        rtype = INLINE_TYPE[m.group(3)]
        name = "%s__%d" % (base, n)
        n += 1
        child = m.group(2)
        if "xmlns:android" not in child:
            child = re.sub(r"^<(\w+)", r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', child)
        out.append((os.path.join(os.path.dirname(folder), rtype + ("-" + qualifiers if qualifiers else ""), name + ".xml"),
                    '<?xml version="1.0" encoding="utf-8"?>\n' + child + "\n"))
        stack = []
        for t in TAG.finditer(text, 0, m.start()):
            if t.group(2) is None or t.group(3):
                continue
            if t.group(1):
                stack.pop()
            else:
                stack.append(t)
        parent = stack[-1]
        end = parent.end() - 1
        text = text[:end] + ' android:%s="@%s/%s"' % (m.group(1), rtype, name) + text[end:m.start()] + text[m.end():]
    return out + [(path, text)]


def write_library_r(rdir, packages):
    """Writes R for each library package: the symbols of its own R.txt, with the app's ids."""
    ids = {}
    for line in open(os.path.join(T, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        ids[(rtype, name)] = (kind, value)
    per_package = {}
    for aar in sorted(glob.glob(os.path.join(T, "aar-files", "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if "R.txt" not in names or "AndroidManifest.xml" not in names:
                continue
            m = re.search(r'package="([\w.]+)"', z.read("AndroidManifest.xml").decode("utf-8"))
            symbols = z.read("R.txt").decode("utf-8").split("\n")
        if not m or m.group(1) not in packages:
            continue
        types = per_package.setdefault(m.group(1), {})
        for line in symbols:
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in ids:
                kind, value = ids[(parts[1], parts[2])]
                types.setdefault(parts[1], {})[parts[2]] = "    public static %s %s = %s;" % (
                    kind, parts[2], value.replace("{", "new int[] {") if kind == "int[]" else value)
    for package, types in per_package.items():
        out = os.path.join(rdir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype, fields in sorted(types.items()):
                f.write("  public static final class %s {\n%s\n  }\n" % (rtype, "\n".join(fields.values())))
            f.write("}\n")


def run_aapt():
    known, macros = framework_names(), collect_macros()
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*"))):
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([\w.]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(aar, "res")):
            dst = os.path.join(T, "aar-res", os.path.basename(aar))
            if not os.path.isdir(dst):
                filter_res(os.path.join(aar, "res"), dst, known, macros)
            res_dirs.append(dst)
    java = os.path.join(ROOT, "src", "main", "java")
    given = {os.path.relpath(os.path.dirname(p), java).replace(os.sep, ".")
             for p in glob.glob(os.path.join(java, "**", "R.java"), recursive=True)
             + glob.glob(os.path.join(java, "**", "R$*.java"), recursive=True)}
    extra = sorted(set(packages) - given - {APP_PACKAGE})
    rdir = os.path.join(T, "generated-sources", "r")
    apk = os.path.join(T, "resources.ap_")
    assets = os.path.join(ROOT, "src", "main", "assets")
    inputs = [os.path.join(ROOT, "src", "main", "AndroidManifest.xml")] + [
        os.path.join(d, f) for top in ("res", "assets") for d, _, fs in os.walk(os.path.join(ROOT, "src", "main", top)) for f in fs]
    signature = repr(sorted((p, os.path.getmtime(p)) for p in inputs)) + repr(res_dirs)
    stamp = os.path.join(T, "aapt.stamp")
    if os.path.exists(stamp) and open(stamp).read() == signature and os.path.exists(apk):
        return
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", rdir, "-F", apk, "--output-text-symbols", T,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    for attempt in range(200):
        p = subprocess.run(cmd, capture_output=True, text=True)
        if os.environ.get("PREPARE_DEBUG"):
            print(p.returncode, p.stderr[-3000:], p.stdout[-1000:])
        if p.returncode == 0:
            break
        fixed = False
        for path, line in re.findall(r"^(\S+?):(\d+): error", p.stderr, flags=re.M):
            if os.path.join(T, "aar-res") in os.path.abspath(path) and os.path.exists(path):
                if "/values" in path:
                    lines = open(path, encoding="utf-8").read().split("\n")
                    lines[int(line) - 1] = ""
                    open(path, "w", encoding="utf-8").write("\n".join(lines))
                else:
                    os.remove(path)
                fixed = True
        for path in re.findall(r"^(\S+?): error", p.stderr, flags=re.M):
            if os.path.join(T, "aar-res") in os.path.abspath(path) and os.path.exists(path):
                os.remove(path)
                fixed = True
        if not fixed:
            sys.stderr.write(p.stderr)
            sys.exit("aapt failed")
    else:
        sys.exit("aapt failed: " + p.stderr[-2000:])
    swap_types.fix_apk(apk)
    for path in [os.path.join(T, "R.txt")] + glob.glob(os.path.join(rdir, "**", "R.java"), recursive=True):
        swap_types.fix_text(path)
    write_library_r(rdir, extra)
    # Android 10's framework has no android:lStar, so aapt v1 leaves ColorStateListItem without
    # it; androidx.core reads that index when it inflates any colour selector. It is pointed at
    # the library's own lStar attribute.
    for r in glob.glob(os.path.join(rdir, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)",
                          r"\1\n\2public static \3int ColorStateListItem_android_lStar = \4;", text)
            open(r, "w", encoding="utf-8").write(text)
    props = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), apk, APP_PACKAGE))
    open(stamp, "w").write(signature)


if __name__ == "__main__":
    mirror_sources()
    unpack_aars()
    merge_classes()
    run_aapt()
