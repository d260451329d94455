#!/usr/bin/env python3
"""Pin resource ids for aapt v1.

Usage: gen_public.py OUT_RES_DIR PINNED_R_JAVA[,PINNED_R_JAVA...] RES_DIR [RES_DIR...]

* Reads every `public static final int NAME = LITERAL;` (decimal or 0x hex, 0x7f......) from the
  given hand-written R.java files, per inner class (= resource type). int[] styleables and
  symbolic (non-literal) values are ignored.
* Scans RES_DIRs (app res first, then every AAR res) for resources already defined:
  values*/*.xml (<string>, <color>, <style>, <attr> also inside <declare-styleable> when it has a
  format or enum/flag children, <item type=..>, <string-array> ...) and file resources
  (<type>[-qualifiers]/<name>.<ext>). An id used only as "@+id/x" in a layout is NOT defined for
  aapt v1's <public> check, so every pinned id gets an <item type="id"> unless a values file has it.
* Maps an R field name to the resource name: the defined resource whose name with '.' -> '_'
  equals the field (needed for styles like Base.CardView -> Base_CardView); else the field
  name itself.
* Writes OUT_RES_DIR/values/public.xml  (<public type= name= id=> for every pinned literal that
  a resource defines; a name defined nowhere gets no entry and no placeholder) and
  values/pinned_ids.xml (the pinned ids that only layouts or menus create with "@+id/").
"""
import os
import re
import sys
import xml.etree.ElementTree as ET
from collections import OrderedDict

VALUE_TAGS = {
    'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
    'bool': 'bool', 'integer': 'integer', 'fraction': 'fraction', 'drawable': 'drawable',
    'plurals': 'plurals', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
    'id': 'id',
}


def parse_r_java(path):
    """-> list of (type, field, id)"""
    src = open(path, encoding='utf-8').read()
    src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
    src = re.sub(r'//[^\n]*', '', src)
    src = re.sub(r'private\s+\w+\s*\(\s*\)\s*\{\s*\}', '', src)  # private R() {} constructors
    out = []
    for m in re.finditer(r'static\s+final\s+class\s+(\w+)\s*\{(.*?)\n\s*\}', src, flags=re.S):
        rtype, body = m.group(1), m.group(2)
        if rtype == 'styleable':
            continue
        for f in re.finditer(r'static\s+final\s+int\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;', body):
            v = int(f.group(2), 0)
            out.append((rtype, f.group(1), v))
    return out


def scan_defined(res_dirs):
    """-> {type: set(resource names)}"""
    defined = {}

    def add(t, n):
        defined.setdefault(t, set()).add(n)

    for rd in res_dirs:
        if not os.path.isdir(rd):
            continue
        for sub in os.listdir(rd):
            p = os.path.join(rd, sub)
            if not os.path.isdir(p):
                continue
            rtype = sub.split('-')[0]
            for fn in os.listdir(p):
                fp = os.path.join(p, fn)
                if rtype != 'values':
                    add(rtype, fn.split('.')[0])
                    if fn.endswith('.xml'):
                        for n in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', open(fp, encoding='utf-8').read()):
                            add('+id', n)
                    # NB: "@+id/x" in layouts/menus does NOT count: aapt v1 checks <public> (applyPublicEntryOrder)
                    # before it compiles those files -> "Public symbol id/x declared here is not defined".
                    continue
                if not fn.endswith('.xml'):
                    continue
                try:
                    root = ET.parse(fp).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    tag, name = el.tag, el.get('name')
                    if not name or name.startswith('android:'):
                        if tag != 'declare-styleable':
                            continue
                    if tag == 'item':
                        if el.get('type'):
                            add(el.get('type'), name)
                    elif tag == 'declare-styleable':
                        for a in el:
                            an = a.get('name')
                            if a.tag == 'attr' and an and not an.startswith('android:'):
                                add('attr', an)  # aapt v1 creates it if undeclared elsewhere
                    elif tag in VALUE_TAGS:
                        add(VALUE_TAGS[tag], name)
    return defined


def resolve_name(rtype, field, defined):
    names = defined.get(rtype, set())
    if field in names:
        return field, True
    for n in names:
        if n.replace('.', '_').replace('-', '_') == field:
            return n, True
    return field, False


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '&quot;')


def main():
    out_dir, r_files, res_dirs = sys.argv[1], sys.argv[2].split(','), sys.argv[3:]
    pinned = []
    for f in r_files:
        pinned += parse_r_java(f)
    defined = scan_defined(res_dirs)

    seen = OrderedDict()
    for rtype, field, v in pinned:
        key = (rtype, field)
        if key in seen and seen[key] != v:
            sys.exit('conflicting ids for %s/%s: 0x%08x vs 0x%08x' % (rtype, field, seen[key], v))
        seen[key] = v
    by_id = {}
    for (rtype, field), v in seen.items():
        if v in by_id:
            sys.exit('id 0x%08x used by %s and %s' % (v, by_id[v], (rtype, field)))
        by_id[v] = (rtype, field)
    type_ids = {}
    for (rtype, field), v in seen.items():
        tid = (v >> 16) & 0xff
        if type_ids.setdefault(rtype, tid) != tid:
            sys.exit('type %s has two type ids' % rtype)

    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    pub, emitted, ids = [], set(), []
    for (rtype, field), v in sorted(seen.items(), key=lambda kv: kv[1]):
        name, exists = resolve_name(rtype, field, defined)
        plus_id = rtype == 'id' and not exists and field in defined.get('+id', ())
        if not exists and not plus_id:
            continue  # a pinned name that no resource defines gets no entry
        emitted.add(rtype)
        pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, esc(name), v))
        if plus_id:
            ids.append('  <item type="id" name="%s"/>' % name)

    # aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or EMPTY. attr is pinned
    # elsewhere (0x04), so slot 0x01 must stay empty: every other type present in the table must be
    # pinned too, else aapt v1 gives it the lowest free slot (0x01). Pin one (alphabetically first)
    # resource of each remaining type, types in alphabetical order onto free slots 0x02, 0x03, ...
    if type_ids.get('attr', 1) != 1:
        used = set(type_ids.values())
        free = [t for t in range(2, 0x100) if t not in used]
        extra = []
        for rtype in sorted(set(defined) - emitted - {'+id'}):
            tid = type_ids[rtype] if rtype in type_ids else free.pop(0)
            type_ids[rtype] = tid
            first = sorted(defined[rtype])[0]
            extra.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (rtype, esc(first), tid))
        pub += extra

    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pub))
    with open(os.path.join(out_dir, 'values', 'pinned_ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(ids))
    print('gen_public: %d pinned (%s)' % (
        len(pub), ' '.join('%s=0x%02x' % kv for kv in sorted(type_ids.items(), key=lambda kv: kv[1]))))


if __name__ == '__main__':
    main()
