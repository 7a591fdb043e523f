#!/usr/bin/env python3
"""Gives the app's attrs the type id that the first commit's library R classes hold.

aapt v1 makes attr the package's first type (0x7f01....), while the R classes in src/main/java
(androidx/coordinatorlayout, viewpager, loader, ...) were built with attr as type 4 (0x7f04....),
and the libraries read those ids at run time (CoordinatorLayout's layout_behavior, for one).
public.xml pins each given attr at 0x7f01 with the given entry index; after aapt, this swaps the
type ids 1 and 4 everywhere in the resource apk (resources.arsc and every compiled XML) and in
aapt's R.txt and R.java, so attr becomes 0x7f04.... and whatever type aapt put at 4 becomes 0x7f01.
"""
import re
import struct
import zipfile

A, B = 0x7f01, 0x7f04
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    top = value >> 16
    if top == A:
        return (B << 16) | (value & 0xffff)
    if top == B:
        return (A << 16) | (value & 0xffff)
    return value


def swap_word(buf, off):
    struct.pack_into("<I", buf, off, swap_id(struct.unpack_from("<I", buf, off)[0]))


def swap_value(buf, off):
    """A Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in REF_TYPES:
        swap_word(buf, off + 4)


def fix_type_chunk(buf, start):
    header_size, size = struct.unpack_from("<HI", buf, start + 2)
    type_id = buf[start + 8]
    if type_id in (1, 4):
        buf[start + 8] = 5 - type_id
    count, entries_start = struct.unpack_from("<II", buf, start + 12)
    for i in range(count):
        offset = struct.unpack_from("<I", buf, start + header_size + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = start + entries_start + offset
        entry_size, flags = struct.unpack_from("<HH", buf, entry)
        if flags & 0x0001:  # a bag: parent, count, then (name, value) pairs
            swap_word(buf, entry + 8)
            pairs = struct.unpack_from("<I", buf, entry + 12)[0]
            item = entry + entry_size
            for _ in range(pairs):
                swap_word(buf, item)
                swap_value(buf, item + 4)
                item += 12
        else:
            swap_value(buf, entry + entry_size)


def fix_arsc(data):
    buf = bytearray(data)
    table_header = struct.unpack_from("<H", buf, 2)[0]
    pos = table_header
    while pos < len(buf):
        ctype, header_size, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            type_strings = struct.unpack_from("<I", buf, pos + 268)[0]
            pool = pos + type_strings
            pool_header = struct.unpack_from("<H", buf, pool + 2)[0]
            o1, o4 = pool + pool_header, pool + pool_header + 12
            first, fourth = struct.unpack_from("<I", buf, o1)[0], struct.unpack_from("<I", buf, o4)[0]
            struct.pack_into("<I", buf, o1, fourth)
            struct.pack_into("<I", buf, o4, first)
            inner = pos + header_size
            while inner < pos + size:
                itype, _, isize = struct.unpack_from("<HHI", buf, inner)
                if itype == 0x0202 and buf[inner + 8] in (1, 4):  # type spec
                    buf[inner + 8] = 5 - buf[inner + 8]
                elif itype == 0x0201:
                    fix_type_chunk(buf, inner)
                inner += isize
        pos += size
    return bytes(buf)


def fix_xml(data):
    buf = bytearray(data)
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, header_size, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map: the attr id of each attribute name
            for off in range(pos + header_size, pos + size, 4):
                swap_word(buf, off)
        elif ctype == 0x0102:  # start element
            ext = pos + header_size
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:  # CDATA
            swap_value(buf, pos + header_size + 4)
        pos += size
    return bytes(buf)


def fix_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    with zipfile.ZipFile(path, "w") as z:
        for info, data in entries:
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml") and data[:4] == b"\x03\x00\x08\x00":
                data = fix_xml(data)
            z.writestr(info, data)


def fix_text(path):
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"0x7f0([14])([0-9a-fA-F]{4})\b", lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1",
                                                                            m.group(2)), text)
    open(path, "w", encoding="utf-8").write(text)
