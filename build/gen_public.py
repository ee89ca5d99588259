#!/usr/bin/env python3
"""Pin the first commit's resource ids for aapt2.

Reads the decompiled R classes under src/main/java (top-level `R$<type>.java`
files and nested-form `R.java` files), collects every (type, name, id) they
give, and writes:
  src/main/res/values/public.xml  one <public type= name= id=/> per resource
  src/main/res/values/ids.xml     one <item type="id" name=".."/> per pinned id
`styleable` entries (int arrays and indices) are not resources and are skipped.
Android-framework ids (0x01......) are not pinned.

Usage: python3 build/gen_public.py [--report]   (run from anywhere)
Exit code 1 when a conflict (one name with two ids, or one id for two names)
is found; the files are still written, with the first id seen.
"""
import os
import re
import sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
RES_VALUES = os.path.join(ROOT, "src", "main", "res", "values")

# aapt2's resource types (a nested class with one of these names is that type)
TYPES = {
    "anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable",
    "font", "fraction", "id", "integer", "interpolator", "layout", "menu",
    "mipmap", "navigation", "plurals", "raw", "string", "style", "transition",
    "xml",
}
SKIP_TYPES = {"styleable"}

TOKEN = re.compile(r"""
    (?P<ws>\s+)
  | (?P<lc>//[^\n]*)
  | (?P<bc>/\*.*?\*/)
  | (?P<str>"(?:\\.|[^"\\])*"|'(?:\\.|[^'\\])*')
  | (?P<num>0[xX][0-9a-fA-F_]+[lL]?|\d[\d_]*[lL]?)
  | (?P<ident>[A-Za-z_$][A-Za-z0-9_$]*)
  | (?P<op>.)
""", re.S | re.X)


def tokens(text):
    for m in TOKEN.finditer(text):
        kind = m.lastgroup
        if kind in ("ws", "lc", "bc"):
            continue
        yield kind, m.group()


def parse_int(s):
    s = s.replace("_", "").rstrip("lL")
    v = int(s, 16) if s[:2].lower() == "0x" else int(s, 10)
    return v & 0xFFFFFFFF


MODIFIERS = {"public", "private", "protected", "static", "final", "transient",
             "volatile"}


def parse_file(path):
    """Yield (class_path, name, value_or_None, kind) for int fields and
    assignments.  class_path is the tuple of enclosing class names."""
    toks = list(tokens(open(path, encoding="utf-8", errors="replace").read()))
    out = []
    stack = []          # entries: ('class', name) or ('block', None)
    pending_class = None
    i = 0
    n = len(toks)
    while i < n:
        kind, t = toks[i]
        if kind == "ident" and t in ("class", "interface", "enum") and i + 1 < n:
            pending_class = toks[i + 1][1]
            i += 2
            continue
        if t == "{":
            if pending_class is not None:
                stack.append(("class", pending_class))
                pending_class = None
            else:
                stack.append(("block", None))
            i += 1
            continue
        if t == "}":
            if stack:
                stack.pop()
            i += 1
            continue
        classes = tuple(c for k, c in stack if k == "class")
        in_class_body = bool(stack) and stack[-1][0] == "class"
        if in_class_body and kind == "ident" and (t in MODIFIERS or t == "int"):
            # field declaration: modifiers* int ([])? name (= expr)? (, name (= expr)?)* ;
            j = i
            while j < n and toks[j][1] in MODIFIERS:
                j += 1
            if j < n and toks[j][1] == "int":
                j += 1
                if j < n and toks[j][1] == "[":
                    # int[] : a styleable array; skip to ';' at this depth
                    depth = 0
                    while j < n:
                        if toks[j][1] == "{":
                            depth += 1
                        elif toks[j][1] == "}":
                            depth -= 1
                        elif toks[j][1] == ";" and depth == 0:
                            break
                        j += 1
                    i = j + 1
                    continue
                while j < n:
                    if toks[j][0] != "ident":
                        break
                    name = toks[j][1]
                    j += 1
                    if j < n and toks[j][1] == "(":
                        break  # a method, not a field
                    value = None
                    if j < n and toks[j][1] == "=":
                        j += 1
                        expr = []
                        while j < n and toks[j][1] not in (",", ";"):
                            expr.append(toks[j])
                            j += 1
                        value = expr
                    out.append((classes, name, value, "decl"))
                    if j < n and toks[j][1] == ",":
                        j += 1
                        continue
                    break
                i = j
                continue
            i = j if j > i else i + 1
            continue
        if not in_class_body and kind == "ident":
            # assignment in a static/instance block: [this.|R$x.]name = expr ;
            j = i
            while j + 2 < n and toks[j + 1][1] == "." and toks[j + 2][0] == "ident":
                j += 2
            if j + 1 < n and toks[j + 1][1] == "=" and (j + 2 >= n or toks[j + 2][1] != "="):
                name = toks[j][1]
                k = j + 2
                expr = []
                while k < n and toks[k][1] != ";":
                    expr.append(toks[k])
                    k += 1
                out.append((classes, name, expr, "assign"))
                i = k + 1
                continue
        i += 1
    return out


def eval_expr(expr):
    """A literal (optionally parenthesised / cast to int) gives its value."""
    toks = [t for t in expr if t[1] not in ("(", ")") and t[1] != "int"]
    if len(toks) == 1 and toks[0][0] == "num":
        return parse_int(toks[0][1])
    return None


def find_r_files():
    found = []
    for dirpath, _dirs, files in os.walk(SRC):
        for f in files:
            if f == "R.java" or (f.startswith("R$") and f.endswith(".java")):
                found.append(os.path.join(dirpath, f))
    return sorted(found)


NAME_OK = re.compile(r"^[A-Za-z_][A-Za-z0-9_]*$")


def collect():
    entries = []   # (type_or_None, name, id, source, class_label)
    problems = []
    for path in find_r_files():
        rel = os.path.relpath(path, ROOT)
        base = os.path.basename(path)[:-5]
        top_type = base[2:] if base.startswith("R$") else None
        fields = {}
        order = []
        for classes, name, expr, how in parse_file(path):
            # class path relative to the outermost class
            if top_type is not None:
                if len(classes) != 1:
                    problems.append("%s: field %s in nested class %s" % (rel, name, ".".join(classes)))
                    continue
                label = top_type
            else:
                if len(classes) != 2 or classes[0] != "R":
                    problems.append("%s: field %s outside R.<type> (%s)" % (rel, name, ".".join(classes)))
                    continue
                label = classes[1]
            if label in SKIP_TYPES:
                continue
            key = (label, name)
            if expr is not None:
                v = eval_expr(expr)
                if v is None:
                    problems.append("%s: %s.%s has no literal value: %s" % (rel, label, name, " ".join(t for _k, t in expr)))
                    continue
                if key in fields and fields[key] is not None and fields[key] != v:
                    problems.append("%s: %s.%s given twice (%#x, %#x)" % (rel, label, name, fields[key], v))
                fields[key] = v
            else:
                fields.setdefault(key, None)
            if key not in order:
                order.append(key)
        for key in order:
            label, name = key
            v = fields[key]
            if v is None:
                problems.append("%s: %s.%s is never given a value" % (rel, label, name))
                continue
            entries.append((label, name, v, rel))
    return entries, problems


def main():
    report = "--report" in sys.argv
    entries, problems = collect()

    # type byte -> type, from classes whose name is a real resource type
    byte_types = defaultdict(set)
    for label, name, v, rel in entries:
        if label in TYPES and (v >> 24) == 0x7F:
            byte_types[(v >> 16) & 0xFF].add(label)
    for b, ts in sorted(byte_types.items()):
        if len(ts) > 1:
            problems.append("type byte %#04x used by several types: %s" % (b, ", ".join(sorted(ts))))

    notes = []
    resolved = []   # (type, name, id, rel)
    framework = 0
    for label, name, v, rel in entries:
        if (v >> 24) == 0x01:
            framework += 1
            continue
        if (v >> 24) != 0x7F:
            problems.append("%s: %s.%s = %#010x is neither 0x7f nor 0x01" % (rel, label, name, v))
            continue
        b = (v >> 16) & 0xFF
        typ = label
        if label not in TYPES:
            ts = byte_types.get(b)
            if ts and len(ts) == 1:
                typ = next(iter(ts))
                note = "%s: class %s read as type %s (type byte %#04x)" % (rel, label, typ, b)
                if note not in notes:
                    notes.append(note)
            else:
                problems.append("%s: class %s, %s = %#x: type unknown" % (rel, label, name, v))
                continue
        elif byte_types.get(b) and byte_types[b] != {typ}:
            problems.append("%s: %s.%s = %#x has the type byte of %s" % (rel, typ, name, v, ",".join(sorted(byte_types[b]))))
        if not NAME_OK.match(name):
            notes.append("%s: odd name %s.%s" % (rel, typ, name))
        resolved.append((typ, name, v, rel))

    # conflicts
    by_name = defaultdict(dict)     # (type,name) -> {id: [rel]}
    by_id = defaultdict(dict)       # id -> {(type,name): [rel]}
    for typ, name, v, rel in resolved:
        by_name[(typ, name)].setdefault(v, []).append(rel)
        by_id[v].setdefault((typ, name), []).append(rel)
    conflicts = []
    for key, ids in sorted(by_name.items()):
        if len(ids) > 1:
            conflicts.append("%s/%s has %d ids: %s" % (key[0], key[1], len(ids), "; ".join(
                "%#010x (%s)" % (v, ", ".join(sorted(set(r)))) for v, r in sorted(ids.items()))))
    for v, names in sorted(by_id.items()):
        if len(names) > 1:
            conflicts.append("%#010x names %d resources: %s" % (v, len(names), "; ".join(
                "%s/%s (%s)" % (k[0], k[1], ", ".join(sorted(set(r)))) for k, r in sorted(names.items()))))

    # one id per (type, name): the first seen
    final = {}
    for typ, name, v, rel in resolved:
        final.setdefault((typ, name), v)
    rows = sorted(final.items(), key=lambda kv: (kv[1], kv[0]))

    os.makedirs(RES_VALUES, exist_ok=True)
    with open(os.path.join(RES_VALUES, "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n')
        f.write("<!-- Written by build/gen_public.py from the decompiled R classes: do not edit by hand. -->\n")
        f.write("<resources>\n")
        for (typ, name), v in rows:
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, v))
        f.write("</resources>\n")
    id_names = sorted(name for (typ, name) in final if typ == "id")
    with open(os.path.join(RES_VALUES, "ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n')
        f.write("<!-- Written by build/gen_public.py: every pinned id needs a definition. -->\n")
        f.write("<resources>\n")
        for name in id_names:
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")

    counts = defaultdict(int)
    for (typ, _name) in final:
        counts[typ] += 1
    print("public.xml: %d resources (%d R files, %d fields read, %d framework ids not pinned)"
          % (len(final), len(find_r_files()), len(entries), framework))
    if report:
        for typ in sorted(counts):
            print("  %-10s %d" % (typ, counts[typ]))
        for line in notes:
            print("note: " + line)
    for line in problems:
        print("problem: " + line)
    for line in conflicts:
        print("conflict: " + line)
    return 1 if conflicts else 0


if __name__ == "__main__":
    sys.exit(main())
