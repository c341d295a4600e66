"""Moves the anims to type id 0x01 after aapt, which always keeps 0x01 for attr (this app has no attrs).

Swaps types 0x01 and 0x02 in resources.arsc (the type chunks' ids and the first two names of the
type-name string pool) and in R.java. Usage: swap_anim_type.py APK R.java
"""
import re
import struct
import sys
import zipfile

apk, r_java = sys.argv[1:3]
with zipfile.ZipFile(apk) as z:
    entries = [(info, z.read(info)) for info in z.infolist()]
with zipfile.ZipFile(apk, "w") as z:
    for info, data in entries:
        if info.filename == "resources.arsc":
            data = bytearray(data)
            package = 12 + struct.unpack_from("<I", data, 16)[0]
            type_names = package + struct.unpack_from("<I", data, package + 268)[0]
            first, second = struct.unpack_from("<II", data, type_names + 28)
            struct.pack_into("<II", data, type_names + 28, second, first)
            chunk = package + struct.unpack_from("<H", data, package + 2)[0]
            while chunk < len(data):
                kind, _, size = struct.unpack_from("<HHI", data, chunk)
                if kind in (0x201, 0x202) and data[chunk + 8] in (1, 2):
                    data[chunk + 8] = 3 - data[chunk + 8]
                chunk += size
        z.writestr(info, bytes(data))
with open(r_java) as f:
    text = f.read()
text = re.sub(r"0x7f0([12])([0-9a-f]{4})\b", lambda m: "0x7f0%d%s" % (3 - int(m.group(1)), m.group(2)), text)
with open(r_java, "w") as f:
    f.write(text)
