#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that the first commit's R$*.java name and
that src/main/res (or an unpacked library under target/aars) defines keeps the number given there.
Run it after adding resources (after one `mvn generate-sources`, so that library resources are seen)."""
import glob, os, re

os.chdir(os.path.join(os.path.dirname(__file__), '..'))
numbers = {}
for path in glob.glob('src/main/java/**/R$*.java', recursive=True):
    rtype = path.rsplit('R$', 1)[1][:-5]
    if rtype == 'styleable':
        continue
    for name, value in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(path).read()):
        numbers[(rtype, name)] = int(value, 0)

defined = {}
layout_ids = set()
roots = ['src/main/res'] + glob.glob('target/aars/*/res')
for root in roots:
    for path in glob.glob(root + '/*/*'):
        if path.endswith('public.xml'):
            continue
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        text = open(path, errors='replace').read() if path.endswith('.xml') else ''
        if folder != 'values':
            name = os.path.basename(path).split('.')[0]
            defined[(folder, name)] = name
        else:
            for tag, attrs in re.findall(r'<(\w[\w-]*)\s([^>]*?)/?>', text):
                m = re.search(r'\bname="([^"]+)"', attrs)
                if not m:
                    continue
                rtype = re.search(r'\btype="([^"]+)"', attrs)
                rtype = rtype.group(1) if tag == 'item' and rtype else tag
                rtype = {'declare-styleable': None, 'string-array': 'array', 'integer-array': 'array',
                         'public': None}.get(rtype, rtype)
                if rtype:
                    defined[(rtype, m.group(1).replace('.', '_'))] = m.group(1)
        for i in re.findall(r'@\+id/(\w+)', text):
            defined[('id', i)] = i
            layout_ids.add(i)

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Written by tools/pin-ids.py: the numbers that the code uses, from the first commit\'s R$*.java. -->',
         '<resources>']
# aapt v1 stops ("First type is not attr!") unless attr takes the first type slot, so attrs stay unpinned.
pinned = [(t, n, v) for (t, n), v in sorted(numbers.items(), key=lambda e: e[1]) if (t, n) in defined and t != 'attr']
# aapt reads values before layouts: an id that only a layout's @+id defines is declared here too.
lines += ['    <item type="id" name="%s" />' % n for t, n, v in pinned if t == 'id' and n in layout_ids]
for rtype, name, value in pinned:
    lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, defined[(rtype, name)], value))
lines.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(lines) + '\n')
