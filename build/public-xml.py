#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that res/ defines to its value in R.java,
and defines the view ids that layouts and menus add with @+id, so aapt keeps the numbers the code has."""
import os, re, glob

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
res = os.path.join(root, 'src/main/res')
r_java = open(os.path.join(root, 'src/main/java/com/talrevio/radiorussia/R.java')).read()

values = {}
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', r_java, re.S):
    for name, value in re.findall(r'public static int (\w+) = (\d+|0x[0-9a-fA-F]+);', block.group(2)):
        values[(block.group(1), name)] = int(value, 0)

defined = set()
ids = set()
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'bool': 'bool', 'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'attr': 'attr',
              'plurals': 'plurals'}
for path in glob.glob(os.path.join(res, '*/*.xml')) + glob.glob(os.path.join(res, '*/*.*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.basename(path)
    if folder == 'values':
        if name == 'public.xml' or not name.endswith('.xml'):
            continue
        text = open(path).read()
        for tag, kind in VALUE_TAGS.items():
            for n in re.findall(r'<%s\s+name="([^"]+)"' % tag, text):
                defined.add((kind, n.replace('.', '_')))
        for kind, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text) + \
                [(k, n) for n, k in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text)]:
            defined.add((kind, n))
    else:
        defined.add((folder, name.split('.')[0]))
        if path.endswith('.xml'):
            ids.update(re.findall(r'@\+id/(\w+)', open(path, errors='replace').read()))

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Written by build/public-xml.py: the numbers are R.java\'s. -->', '<resources>']
for n in sorted(ids):
    lines.append('    <item type="id" name="%s"/>' % n)
    defined.add(('id', n))
for kind, n in sorted(defined):
    if (kind, n) in values:
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, n, values[(kind, n)]))
lines.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w').write('\n'.join(lines) + '\n')
