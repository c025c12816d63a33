#!/usr/bin/env python3
"""Copy a jar, rewriting one package prefix in every class file's constant pool (and service files).

Realm's served plugin-compiler jar is built against kotlin-compiler-embeddable (IntelliJ classes under
org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs kotlin-compiler, where they sit under
com.intellij. Usage: relocate_jar.py IN.jar OUT.jar FROM/PREFIX/ TO/PREFIX/
"""
import struct, sys, zipfile

def relocate_class(data, old, new):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, idx = 10, 1
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n].replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    return bytes(out + data[i:])

src, dst, old, new = sys.argv[1], sys.argv[2], sys.argv[3].encode(), sys.argv[4].encode()
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename.endswith('.class'):
            data = relocate_class(data, old, new)
        elif item.filename.startswith('META-INF/services/'):
            data = data.replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
        zout.writestr(item, data)
