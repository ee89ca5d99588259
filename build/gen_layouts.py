#!/usr/bin/env python3
"""Write the layouts that the decompiled binding classes inflate.

The first commit has the ViewBinding and DataBinding classes but no layouts. For each binding
class under src/main/java this reads the layout it inflates (`R.layout.NAME` in inflate/bind, or
`inflateInternal(..., R.layout.NAME, ...)`) and the views it binds, and writes
src/main/res/layout/NAME.xml with just those views:
  - the root is the class of the binding's root (`rootView` field; for a DataBinding the type of
    bindings[0]); a root field (a field cast from the root) gives the root its id;
  - each bound field is a child view of the root with `android:id="@+id/<id the binding names>"`
    of the field's class (framework widgets by simple name, the rest fully qualified);
  - a field whose type is another binding is `<include android:id=.. layout="@layout/..">`;
  - a ViewStub field is `<ViewStub>`;
  - a binding whose inflate attaches to a parent and binds the parent (no root view) is `<merge>`;
  - DataBinding layouts carry the tags the generated code looks for: `layout/NAME_0` on the root,
    `binding_N` on the views it keeps without an id (mboundViewN), and includes sit in the view
    the class names as their parent (`setIncludes(parentIndex, ...)`).
Where two binding classes name the same layout, one file is written with the union of their
views (a view class that differs: the subclass if one is a subclass of the other).

Layouts present in src/main/res/layout that this script did not write (no marker comment on the
second line) are left alone: hand-written ones win. Files this script wrote before and that no
binding names any more are removed. The output is deterministic.

Which classes exist (and their superclasses) comes from target/classes, so run it after
`mvn generate-sources` has extracted the AARs; the Android classes come from Robolectric's
android-all jar in ~/.m2.

Usage: python3 build/gen_layouts.py [--report FILE]   (run from anywhere)
The report lists the layouts written, bindings with no layout, view classes found nowhere
(neither in target/classes, the Android framework jar, src/main/java nor stubs/) and the
disagreements between binding copies.
"""
import os
import re
import struct
import sys
import zipfile
from collections import OrderedDict, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs")
RES = os.path.join(ROOT, "src", "main", "res")
LAYOUT_DIR = os.path.join(RES, "layout")
CLASSES = os.path.join(ROOT, "target", "classes")
ANDROID_ALL_DIR = os.path.expanduser("~/.m2/repository/org/robolectric/android-all")
MARK = "<!-- Written by build/gen_layouts.py from the binding classes; hand-written layouts have no such line. -->"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
# LayoutInflater finds these framework packages by simple name.
SIMPLE_NAME_PACKAGES = ("android.widget.", "android.view.", "android.webkit.")
# roots that take one child (SmartRefreshLayout takes header, content and footer by type)
SINGLE_CHILD = ("android.widget.ScrollView", "android.widget.HorizontalScrollView",
                "androidx.core.widget.NestedScrollView", "com.drake.statelayout.StateLayout",
                "com.scwang.smart.refresh.layout.SmartRefreshLayout")


# ---------------------------------------------------------------- source text

def walk(top):
    """os.walk in sorted order, so that every run sees the files in the same order."""
    for d, dirs, files in os.walk(top):
        dirs.sort()
        yield d, dirs, sorted(files)


def strip_comments(text):
    """Drop // and /* */ comments, keep string literals."""
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c:
                j += 2 if text[j] == "\\" else 1
            out.append(text[i:j + 1])
            i = j + 1
        elif text.startswith("//", i):
            j = text.find("\n", i)
            i = n if j < 0 else j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            i = n if j < 0 else j + 2
            out.append(" ")
        else:
            out.append(c)
            i += 1
    return "".join(out)


def norm(text):
    """Comments gone, whitespace collapsed, annotations dropped, spaces around punctuation gone."""
    t = strip_comments(text)
    t = re.sub(r"@\w+(?:\([^)]*\))?\s", " ", t)
    t = re.sub(r"\s+", " ", t)
    t = re.sub(r"\s*([(){}\[\];,=?:<>!])\s*", r"\1", t)
    return t


def block_after(t, start):
    """The text inside the {...} block that opens at or after index start."""
    i = t.index("{", start)
    depth = 0
    for j in range(i, len(t)):
        if t[j] == "{":
            depth += 1
        elif t[j] == "}":
            depth -= 1
            if depth == 0:
                return t[i + 1:j]
    return t[i + 1:]


def split_top(s, sep=","):
    """Split at sep outside of (), [], {}."""
    parts, depth, cur = [], 0, []
    for c in s:
        if c in "([{":
            depth += 1
        elif c in ")]}":
            depth -= 1
        if c == sep and depth == 0:
            parts.append("".join(cur))
            cur = []
        else:
            cur.append(c)
    if "".join(cur).strip():
        parts.append("".join(cur))
    return [p.strip() for p in parts]


def paren_args(t, open_idx):
    """Arguments of the call whose '(' is at open_idx."""
    depth = 0
    for j in range(open_idx, len(t)):
        if t[j] == "(":
            depth += 1
        elif t[j] == ")":
            depth -= 1
            if depth == 0:
                return split_top(t[open_idx + 1:j])
    return split_top(t[open_idx + 1:])


# ---------------------------------------------------------------- classes on hand

class ClassIndex:
    """Which classes exist (target/classes, the framework jar, sources) and their superclasses."""

    def __init__(self):
        self.where = {}        # fqn ($ for nested) -> "lib" | "framework" | "src" | "stubs"
        self.supers = {}       # fqn -> super fqn (or None when unknown)
        self.lib_files = {}    # fqn -> path of .class
        self.jar = None
        self.jar_names = set()
        self.src_decl = {}     # fqn -> (path, kind "java"/"kt")
        self.pkg_classes = defaultdict(set)  # package -> simple names in sources
        if os.path.isdir(CLASSES):
            for d, _, files in walk(CLASSES):
                for f in files:
                    if f.endswith(".class"):
                        p = os.path.join(d, f)
                        fqn = os.path.relpath(p, CLASSES)[:-6].replace(os.sep, ".")
                        self.where[fqn] = "lib"
                        self.lib_files[fqn] = p
        jars = []
        if os.path.isdir(ANDROID_ALL_DIR):
            for d, _, files in walk(ANDROID_ALL_DIR):
                jars += [os.path.join(d, f) for f in files if f.endswith(".jar")]
        if jars:
            self.jar = zipfile.ZipFile(sorted(jars)[-1])
            for n in self.jar.namelist():
                if n.startswith("android/") and n.endswith(".class"):
                    fqn = n[:-6].replace("/", ".")
                    self.jar_names.add(fqn)
                    self.where.setdefault(fqn, "framework")
        for root, tag in ((SRC, "src"), (STUBS, "stubs")):
            if not os.path.isdir(root):
                continue
            for d, _, files in walk(root):
                for f in sorted(files):
                    if not (f.endswith(".java") or f.endswith(".kt")):
                        continue
                    p = os.path.join(d, f)
                    try:
                        text = open(p, encoding="utf-8", errors="replace").read()
                    except OSError:
                        continue
                    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                    pkg = m.group(1) if m else ""
                    names = set(re.findall(
                        r"^(?:[ \t]*(?:public|private|protected|internal|abstract|open|final|sealed|data|inner|static|enum|annotation)\s+)*"
                        r"(?:class|interface|object)\s+(\w+)", text, re.M)) if f.endswith(".kt") else set()
                    if f.endswith(".java"):
                        stem = f[:-5]
                        if re.search(r"\b(?:class|interface|enum)\s+" + re.escape(stem) + r"\b", text):
                            names.add(stem)
                    for name in names:
                        fqn = (pkg + "." if pkg else "") + name
                        self.where.setdefault(fqn, tag)
                        self.src_decl.setdefault(fqn, (p, "kt" if f.endswith(".kt") else "java"))
                        self.pkg_classes[pkg].add(name)

    def exists(self, fqn):
        return fqn in self.where

    def super_of(self, fqn):
        if fqn in self.supers:
            return self.supers[fqn]
        sup = None
        kind = self.where.get(fqn)
        try:
            if kind == "lib":
                sup = class_file_super(open(self.lib_files[fqn], "rb").read())
            elif kind == "framework":
                sup = class_file_super(self.jar.read(fqn.replace(".", "/") + ".class"))
            elif kind in ("src", "stubs"):
                sup = self.source_super(fqn)
        except Exception:
            sup = None
        self.supers[fqn] = sup
        return sup

    def source_super(self, fqn):
        path, lang = self.src_decl[fqn]
        text = strip_comments(open(path, encoding="utf-8", errors="replace").read())
        simple = fqn.rsplit(".", 1)[-1]
        ctx = SourceContext(text, self)
        if lang == "java":
            m = re.search(r"\bclass\s+" + simple + r"\b(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)", text)
            return ctx.resolve(m.group(1)) if m else None
        m = re.search(r"\bclass\s+" + simple + r"\b", text)
        if not m:
            return None
        i = m.end()
        while i < len(text) and text[i] != ":" and text[i] != "{":
            if text[i] == "(":
                depth = 0
                while i < len(text):
                    if text[i] == "(":
                        depth += 1
                    elif text[i] == ")":
                        depth -= 1
                        if depth == 0:
                            break
                    i += 1
            i += 1
        if i >= len(text) or text[i] != ":":
            return None
        end = text.find("{", i)
        parts = split_top(text[i + 1:end if end > 0 else len(text)])
        # the superclass: the supertype called with (), else the first one (secondary constructors)
        for part in parts:
            mm = re.match(r"([\w.]+)\s*\(", part.strip())
            if mm:
                return ctx.resolve(mm.group(1))
        mm = re.match(r"([\w.]+)", parts[0].strip()) if parts else None
        return ctx.resolve(mm.group(1)) if mm else None

    def ancestors(self, fqn):
        seen = []
        cur = fqn
        while cur and cur not in seen and len(seen) < 40:
            seen.append(cur)
            cur = self.super_of(cur) if self.exists(cur) else None
        return seen

    def is_sub(self, a, b):
        return b in self.ancestors(a)

    def is_view(self, fqn):
        return "android.view.View" in self.ancestors(fqn)

    def is_viewgroup(self, fqn):
        return "android.view.ViewGroup" in self.ancestors(fqn)


def class_file_super(data):
    """Super class name from a .class file (constant pool walk)."""
    count = struct.unpack(">H", data[8:10])[0]
    pool = [None] * count
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            pool[k] = data[i + 3:i + 3 + ln].decode("utf-8", "replace")
            i += 3 + ln
        elif tag == 7:
            pool[k] = ("class", struct.unpack(">H", data[i + 1:i + 3])[0])
            i += 3
        elif tag in (8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 5
        elif tag in (5, 6):
            i += 9
            k += 1
        else:
            return None
        k += 1
    sup = struct.unpack(">H", data[i + 4:i + 6])[0]
    if sup == 0:
        return None
    return pool[pool[sup][1]].replace("/", ".")


class SourceContext:
    """Resolves simple type names of one source file through its package and imports."""

    def __init__(self, text, index):
        self.index = index
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        self.pkg = m.group(1) if m else ""
        self.imports = {}
        self.wild = []
        for m in re.finditer(r"^\s*import\s+([\w.]+)(\.\*)?\s*;?\s*$", text, re.M):
            if m.group(2):
                self.wild.append(m.group(1))
            else:
                self.imports[m.group(1).rsplit(".", 1)[-1]] = m.group(1)

    def resolve(self, name):
        """Fully qualified name ($ for nested) or None."""
        name = re.sub(r"<.*", "", name).strip()
        head, _, rest = name.partition(".")
        if rest and head[:1].islower():
            # a.b.C or a.b.C.D: find the longest class prefix
            parts = name.split(".")
            for k in range(len(parts), 0, -1):
                cand = ".".join(parts[:k])
                if self.index.exists(cand) or k == len(parts):
                    nested = parts[k:]
                    if self.index.exists(cand) and nested:
                        return cand + "$" + "$".join(nested)
                    if self.index.exists(cand):
                        return cand
            return name
        outer = self.resolve_simple(head)
        if outer and rest:
            return outer + "$" + rest.replace(".", "$")
        return outer

    def resolve_simple(self, s):
        if s in self.imports:
            return self.imports[s]
        if s in self.index.pkg_classes.get(self.pkg, ()):
            return (self.pkg + "." if self.pkg else "") + s
        for w in self.wild:
            if self.index.exists(w + "." + s):
                return w + "." + s
        for p in ("java.lang.", "android.widget.", "android.view.", "android.webkit."):
            if self.index.exists(p + s):
                return p + s
        return None


# ---------------------------------------------------------------- binding classes

class View_:
    """One element of a layout."""

    def __init__(self, kind, cls=None, vid=None, layout=None, tag=None, parent=0, index=None):
        self.kind = kind          # "view" | "include"
        self.cls = cls            # fqn of the view class
        self.vid = vid            # id name or None
        self.layout = layout      # included layout name
        self.tag = tag            # android:tag
        self.parent = parent      # DataBinding index of the parent (0 = root)
        self.index = index        # DataBinding index or None
        self.field = None         # set when the id is derived from this field name
        self.orphan = False       # from an Impl whose abstract class (the field names) is missing


class Binding:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, ROOT)
        self.fqn = None
        self.kind = None          # "vb" | "db" | "impl"
        self.layout = None
        self.layouts = set()
        self.root_cls = None
        self.root_id = None
        self.root_tag = None
        self.merge = False
        self.views = []           # View_ children
        self.problems = []
        self.unresolved = []      # simple type names no import resolves
        self.derived = False      # ids taken from field names (DataBinding without Impl)
        self.callers = 0          # files outside the bindings that name this class


def camel(idname):
    parts = idname.split("_")
    return parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:] if p)


class IdNames:
    """Maps a field name back to an id name (for root fields, which the code names by field only)."""

    def __init__(self):
        self.by_field = defaultdict(set)
        for f in ("public.xml", "ids.xml"):
            p = os.path.join(RES, "values", f)
            if not os.path.exists(p):
                continue
            t = open(p, encoding="utf-8").read()
            for m in re.finditer(r'type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id"', t):
                n = m.group(1) or m.group(2)
                self.by_field[camel(n)].add(n)

    def for_field(self, field):
        cands = self.by_field.get(field)
        if not cands:
            return field, False
        if field in cands:
            return field, True
        return sorted(cands)[0], True


R_ID = r"(?:[\w.]*\.)?(?:R\.id|R\.ViewIds|ViewIds)\.(\w+)"
R_LAYOUT = r"(?:[\w.]*\.)?R\.layout\.(\w+)"


def constructor_fields(t, cls):
    """Constructor parameter index -> field name, from `this.f = p` in the constructor."""
    for m in re.finditer(r"(?<![\w.])" + cls + r"\(", t):
        before = t[max(0, m.start() - 20):m.start()]
        if "new" in before.split()[-1:] or before.endswith("new "):
            continue
        params = paren_args(t, m.end() - 1)
        depth, j = 0, m.end() - 1
        while j < len(t):
            if t[j] == "(":
                depth += 1
            elif t[j] == ")":
                depth -= 1
                if depth == 0:
                    break
            j += 1
        if not t[j + 1:j + 2] == "{":
            continue
        body = block_after(t, j + 1)
        names = [p.split(" ")[-1] for p in params if p]
        assign = dict((b, a) for a, b in re.findall(r"this\.(\w+)=(\w+);", body))
        return params, [assign.get(n) for n in names], body
    return None, None, None


def parse_fields(t):
    fields = OrderedDict()
    for m in re.finditer(r"(?:public|protected)(?: final)? ([\w.]+(?:<[^;=]*>)?) (\w+);", t):
        fields[m.group(2)] = m.group(1)
    return fields


def parse_vb(b, t, ctx, cls, idn):
    layouts = re.findall(R_LAYOUT, t)
    b.layouts = set(layouts)
    b.layout = layouts[0] if layouts else None
    fields = parse_fields(t)
    m = re.search(r"private final ([\w.]+) (\w+);", t)
    root_field = None
    rm = re.search(r"getRoot\(\)\{return (?:this\.)?(\w+);", t)
    root_field = rm.group(1) if rm else (m.group(2) if m else "rootView")
    rtm = re.search(r"(?:private|public|protected)? ?final ([\w.]+) " + root_field + ";", t)
    root_type = ctx.resolve(rtm.group(1)) if rtm else "android.view.View"
    if rtm and not ctx.resolve(rtm.group(1)):
        b.unresolved.append(rtm.group(1))
        root_type = ctx.pkg + "." + rtm.group(1)
    # merge: inflate(R.layout.x, parent) attaching, and bind(parent)
    if re.search(r"\.inflate\(" + R_LAYOUT + r",(\w+)\)", t) and re.search(r"bind\((\w+)\)", t):
        mm = re.search(r"\.inflate\(" + R_LAYOUT + r",(\w+)\)", t)
        if re.search(r"bind\(" + mm.group(2) + r"\)", t):
            b.merge = True
    b.root_cls = root_type
    params, pfields, _ = constructor_fields(t, cls)
    bm = re.search(r"static (?:final )?" + cls + r" bind\((?:final )?([\w.]+) (\w+)\)\{", t)
    if not bm or params is None:
        b.problems.append("no bind(View) or constructor found")
        return
    root = bm.group(2)
    body = block_after(t, bm.end() - 1)
    # The lookups in the order they stand; decompiled copies assign ids and views inline
    # (`(view2 = findChildViewById(view, (i = R.id.x))) == null`).
    events = []
    for m in re.finditer(r"(?<![\w.=!<>])(\w+)=" + R_ID + r"(?![\w.])", body):
        events.append((m.start(), "id", m.group(1), m.group(2)))
    for m in re.finditer(r"(?:([\w.]+) )?(\w+)=\(?(?:\(([\w.]+)\))?\(?(?:[\w.]+\.)?(?:findChildViewById|findViewById)\(", body):
        events.append((m.start(), "lookup", m.group(2), (m.group(3) or m.group(1), paren_args(body, m.end() - 1))))
    for m in re.finditer(r"(?:([\w.]+) )?(\w+)=(?:\(([\w.]+)\))?" + root + r"(?=[;),])", body):
        events.append((m.start(), "root", m.group(2), m.group(3) or m.group(1)))
    for m in re.finditer(r"(?:([\w.]+) )?(\w+)=([\w.]+)\.bind\(", body):
        events.append((m.start(), "include", m.group(2), (m.group(3), paren_args(body, m.end() - 1))))
    idvars = {}
    local = {}   # var -> ("id", id, type) | ("root", type) | ("include", binding, srcvar)

    def lookup_id(args, where):
        if len(args) == 2 and args[0] != root:
            b.problems.append("lookup under %s, not the root" % args[0])
        a = args[-1]
        while a.startswith("(") and a.endswith(")"):
            a = a[1:-1]
        mm = re.match(r"^(?:\w+=)?" + R_ID + "$", a)
        if mm:
            return mm.group(1)
        if a in idvars:
            return idvars[a]
        b.problems.append("id unknown at %s: %s" % (where, a))
        return None

    for pos, kind, var, data in sorted(events, key=lambda e: e[0]):
        if kind == "id":
            idvars[var] = data
        elif kind == "lookup":
            local[var] = ("id", lookup_id(data[1], var), data[0])
        elif kind == "root":
            local[var] = ("root", data)
        elif kind == "include":
            local[var] = ("include", data[0], data[1][-1] if data[1] else None)

    def strip_casts(a):
        while True:
            mm = re.match(r"^\(([\w.]+)\)(.+)$", a)
            if mm and not re.match(r"^\([\w.]+\)$", a):
                a = mm.group(2)
                continue
            if a.startswith("(") and a.endswith(")") and paren_args(a, 0) and len(paren_args(a, 0)) == 1 \
                    and a == "(" + paren_args(a, 0)[0] + ")":
                a = a[1:-1]
                continue
            return a

    def evaluate(a):
        """("root",) | ("id", id) | ("include", binding, id or None) | None"""
        a = strip_casts(a)
        mm = re.match(r"^(\w+)=(.+)$", a)
        if mm:
            return evaluate(mm.group(2))
        if a == root:
            return ("root",)
        mm = re.match(r"^(\w+)!=null\?(.+):null$", a)
        if mm:
            return evaluate(mm.group(2))
        mm = re.match(r"^([\w.]+)\.bind\((.*)\)$", a)
        if mm:
            src = evaluate(mm.group(2))
            if src is None:
                return None
            return ("include", mm.group(1), src[1] if src[0] == "id" else None)
        mm = re.match(r"^(?:[\w.]+\.)?(?:findChildViewById|findViewById)\((.*)\)$", a)
        if mm:
            return ("id", lookup_id(split_top(mm.group(1)), a))
        info = local.get(a)
        if info is None:
            return None
        if info[0] == "root":
            return ("root",)
        if info[0] == "id":
            return ("id", info[1])
        src = evaluate(info[2]) if info[2] else None
        if src is None:
            return None
        return ("include", info[1], src[1] if src[0] == "id" else None)

    nm = None
    for nm in re.finditer(r"new " + cls + r"\(", body):
        pass
    if nm is None:
        b.problems.append("no constructor call in bind")
        return
    args = paren_args(body, nm.end() - 1)
    if len(args) != len(pfields):
        b.problems.append("constructor call has %d args, constructor %d params" % (len(args), len(pfields)))
        return
    for arg, field in zip(args, pfields):
        if field is None:
            b.problems.append("argument %s goes to no field" % arg)
            continue
        if field == root_field:
            continue
        ftype = fields.get(field)
        if ftype is None:
            b.problems.append("no field %s" % field)
            continue
        ev = evaluate(arg)
        if ev is None:
            b.problems.append("argument %s for %s unknown" % (arg, field))
            continue
        if ev[0] == "root":
            b.root_id = idn.for_field(field)[0]
            continue
        if ev[0] == "include":
            b.views.append(View_("include", cls=ctx.resolve(ev[1]) or ev[1], vid=ev[2]))
            continue
        typ = ctx.resolve(ftype)
        if typ is None:
            b.unresolved.append(ftype)
            typ = ctx.pkg + "." + ftype
        b.views.append(View_("view", cls=typ, vid=ev[1]))


def parse_db_abstract(b, t, ctx, cls, idn):
    m = re.search(r"inflateInternal\([^;]*?" + R_LAYOUT, t) or re.search(R_LAYOUT, t)
    b.layouts = set(re.findall(R_LAYOUT, t))
    b.layout = m.group(1) if m else None
    b.fields = parse_fields(t)
    params, pfields, _ = constructor_fields(t, cls)
    b.ctor_fields = pfields[3:] if pfields else []
    if not params:
        b.problems.append("no constructor found")
    b.ctx = ctx


def parse_impl(b, t, ctx, cls):
    b.super_name = re.search(r"class " + cls + r" extends ([\w.]+)", t).group(1)
    b.with_ids = {int(n): i for i, n in re.findall(r"\.put\(" + R_ID + r",(\d+)\)", t)}
    b.includes = {}  # index -> (layout, parent)
    for m in re.finditer(r"setIncludes\((\d+),new String\[\]\{([^}]*)\},new int\[\]\{([^}]*)\},new int\[\]\{([^}]*)\}\)", t):
        parent = int(m.group(1))
        idx = [int(x) for x in split_top(m.group(3))]
        lays = [re.search(R_LAYOUT, x).group(1) for x in split_top(m.group(4))]
        for i, l in zip(idx, lays):
            b.includes[i] = (l, parent)
    sm = re.search(r"super\(\w+,\w+,\d+,?", t)
    b.super_args = []
    if sm:
        args = paren_args(t, t.index("(", sm.start()))[3:]
        for a in args:
            mm = re.match(r"^\(?\(([\w.]+)\)bindings\[(\d+)\]\)?$", a)
            if mm:
                b.super_args.append(("cast", ctx.resolve(mm.group(1)) or mm.group(1), int(mm.group(2))))
                continue
            mm = re.match(r"^bindings\[(\d+)\]!=null\?([\w.]+)\.bind\(\([\w.]+\)bindings\[\d+\]\):null$", a)
            if mm:
                b.super_args.append(("vbinclude", ctx.resolve(mm.group(2)) or mm.group(2), int(mm.group(1))))
                continue
            mm = re.match(r"^new (?:[\w.]+\.)?ViewStubProxy\(\((?:[\w.]+\.)?ViewStub\)bindings\[(\d+)\]\)$", a)
            if mm:
                b.super_args.append(("cast", "android.view.ViewStub", int(mm.group(1))))
                continue
            b.super_args.append(("?", a, None))
            b.problems.append("super argument not understood: " + a)
    else:
        b.problems.append("no super(...) call")
    b.bound = {}
    for n, typ, n2 in re.findall(r"this\.mboundView(\d+)=\(?\(([\w.]+)\)bindings\[(\d+)\]", t):
        b.bound[int(n2)] = ctx.resolve(typ) or typ
    b.ctx = ctx


def load_bindings(index, idn):
    out = []
    for d, _, files in walk(SRC):
        for f in sorted(files):
            if not f.endswith(".java"):
                continue
            p = os.path.join(d, f)
            raw = open(p, encoding="utf-8", errors="replace").read()
            if "Binding" not in raw:
                continue
            t = norm(raw)
            cm = re.search(r"\bclass (\w+)(?:<[^{]*>)? (implements|extends) ([\w.]+)", t)
            if not cm:
                continue
            cls, rel, sup = cm.groups()
            ctx = SourceContext(strip_comments(raw), index)
            b = Binding(p)
            b.fqn = (ctx.pkg + "." if ctx.pkg else "") + cls
            b.cls = cls
            if rel == "implements" and re.search(r"(?:^|\.)ViewBinding$", sup) and "R.layout." in t:
                b.kind = "vb"
                parse_vb(b, t, ctx, cls, idn)
            elif rel == "extends" and re.search(r"(?:^|\.)ViewDataBinding$", sup) and "abstract class" in t:
                b.kind = "db"
                parse_db_abstract(b, t, ctx, cls, idn)
            elif rel == "extends" and "mapBindings(" in t:
                b.kind = "impl"
                parse_impl(b, t, ctx, cls)
            else:
                continue
            out.append(b)
    return out


def count_callers(bindings):
    """How many built source files other than bindings and mappers name each binding class: where
    two copies of a binding disagree, the layout follows the copy that more built code uses (a file
    on build/out-of-build.txt never runs, so it doesn't count)."""
    by_fqn = {b.fqn: b for b in bindings}
    own = set(b.path for b in bindings)
    with open(os.path.join(ROOT, "build", "out-of-build.txt"), encoding="utf-8") as f:
        own |= set(os.path.join(ROOT, l.strip()) for l in f if l.strip() and not l.startswith("#"))
    by_pkg = defaultdict(dict)
    for b in bindings:
        by_pkg[b.fqn.rsplit(".", 1)[0]][b.cls] = b
    for d, _, files in walk(SRC):
        for f in files:
            if not (f.endswith(".java") or f.endswith(".kt")):
                continue
            p = os.path.join(d, f)
            if p in own or f.startswith("DataBinderMapper"):
                continue
            text = open(p, encoding="utf-8", errors="replace").read()
            if "Bin" not in text:
                continue
            m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            pkg = m.group(1) if m else ""
            named = set()
            for m in re.finditer(r"\b((?:[a-z]\w*\.)+)([A-Z]\w*)", text):
                fq = m.group(1) + m.group(2)
                if fq in by_fqn:
                    named.add(fq)
            local = by_pkg.get(pkg, {})
            imported = set(re.findall(r"^\s*import\s+[\w.]+\.(\w+)", text, re.M))
            for w in set(re.findall(r"\b([A-Z]\w*)\b", text)) & set(local):
                if w not in imported:
                    named.add(local[w].fqn)
            for fq in named:
                by_fqn[fq].callers += 1


def resolve_db(bindings, idn, index):
    """Turns each abstract DataBinding (with its Impl classes) into views."""
    by_fqn = {b.fqn: b for b in bindings}
    impls = defaultdict(list)
    for b in bindings:
        if b.kind == "impl":
            sup = b.ctx.resolve(b.super_name) or b.super_name
            impls[sup].append(b)
    for b in bindings:
        if b.kind != "db":
            continue
        b.root_tag = "layout/%s_0" % b.layout if b.layout else None
        mine = impls.get(b.fqn, [])
        b.impls = [i.rel for i in mine]
        if not mine:
            # no Impl: ids from the field names, root unknown
            b.problems.append("no Impl class: ids taken from field names")
            for fname in b.ctor_fields or list(b.fields):
                if fname is None:
                    continue
                ftype = b.fields.get(fname)
                if ftype is None:
                    continue
                typ = b.ctx.resolve(ftype)
                vid = idn.for_field(fname)[0]
                if typ is None:
                    b.unresolved.append(ftype)
                    typ = b.ctx.pkg + "." + ftype
                if typ in by_fqn and by_fqn[typ].kind in ("vb", "db"):
                    v = View_("include", cls=typ, vid=vid)
                else:
                    v = View_("view", cls=typ, vid=vid)
                v.field = fname
                b.views.append(v)
            b.derived = True
            continue
        for imp in mine:
            impl_views(b, imp, idn, index)
    # an Impl whose abstract class is missing: the mapper names its layout
    mapped = mapper_layouts(index)
    for imp in bindings:
        if imp.kind != "impl" or (imp.ctx.resolve(imp.super_name) or imp.super_name) in by_fqn:
            continue
        b = Binding(imp.path)
        b.kind, b.fqn, b.cls = "db", imp.fqn + "#layout", imp.cls
        b.layout = mapped.get(imp.fqn)
        b.layouts = set([b.layout]) if b.layout else set()
        b.fields, b.ctor_fields, b.ctx = {}, [None] * len(imp.super_args), imp.ctx
        b.root_tag = "layout/%s_0" % b.layout if b.layout else None
        b.problems.append("abstract class %s missing: layout %s from the mapper, views from the Impl" % (
            imp.super_name, b.layout))
        impl_views(b, imp, idn, index)
        bindings.append(b)


def mapper_layouts(index):
    """Impl class -> layout name, from the DataBinderMapperImpl classes."""
    out = {}
    for d, _, files in walk(SRC):
        for f in sorted(files):
            if f != "DataBinderMapperImpl.java":
                continue
            raw = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            ctx = SourceContext(strip_comments(raw), index)
            t = norm(raw)
            for m in re.finditer(r'"layout/(\w+)_0"\.equals\(tag\)\)\{return new ([\w.]+)\(', t):
                out.setdefault(ctx.resolve(m.group(2)) or ctx.pkg + "." + m.group(2), m.group(1))
    return out


def impl_views(b, imp, idn, index):
    """The views an Impl class binds, with the field names of its abstract class b."""
    b.problems += ["%s: %s" % (os.path.basename(imp.rel), p) for p in imp.problems]
    if len(imp.super_args) != len(b.ctor_fields):
        b.problems.append("%s passes %d views, %s takes %d" % (
            os.path.basename(imp.rel), len(imp.super_args), b.cls, len(b.ctor_fields)))
    field_at = {}
    for arg, fname in zip(imp.super_args, b.ctor_fields):
        kind, typ, n = arg
        if n is None:
            continue
        ftype = b.fields.get(fname) if fname else None
        ftyp = b.ctx.resolve(ftype) if ftype else None
        field_at[n] = (fname, kind, typ, ftyp)
    idx = set(field_at) | set(imp.bound) | set(imp.with_ids) | set(imp.includes)
    root_t = imp.bound.get(0) or (field_at[0][2] if 0 in field_at else None)
    if root_t and (b.root_cls is None or index.is_sub(root_t, b.root_cls)):
        b.root_cls = root_t
    if 0 in field_at and field_at[0][0]:
        b.root_id = idn.for_field(field_at[0][0])[0]
    for n in sorted(idx):
        if n == 0:
            continue
        fa = field_at.get(n)
        vid = imp.with_ids.get(n)
        if vid is None and fa and fa[0]:
            vid = idn.for_field(fa[0])[0]
        if n in imp.includes:
            lay, parent = imp.includes[n]
            v = View_("include", layout=lay, vid=vid, parent=parent, index=n)
            v.orphan = b.fqn.endswith("#layout")
            b.views.append(v)
            continue
        if fa and fa[1] == "vbinclude":
            b.views.append(View_("include", cls=fa[2], vid=vid, index=n))
            continue
        typ = (fa[2] if fa else None) or imp.bound.get(n)
        if fa and fa[3] and typ and fa[3] != typ and index.is_sub(fa[3], typ):
            typ = fa[3]
        tag = None
        if n in imp.bound or n not in imp.with_ids:
            tag = "binding_%d" % n
        b.views.append(View_("view", cls=typ, vid=vid, tag=tag, index=n))


# ---------------------------------------------------------------- layouts

class Layout:
    def __init__(self, name):
        self.name = name
        self.sources = []
        self.root_cls = None
        self.root_id = None
        self.root_tag = None
        self.merge = False
        self.views = OrderedDict()   # key -> View_
        self.notes = []


def view_key(v):
    if v.vid:
        return "id:" + v.vid
    if v.tag:
        return "tag:" + v.tag
    return "inc:%s:%s" % (v.layout, v.parent)


def pick_class(index, a, b):
    """The class that satisfies both casts, else one that exists, else the first."""
    if a is None:
        return b, None
    if b is None or a == b:
        return a, None
    if index.is_sub(b, a):
        return b, None
    if index.is_sub(a, b):
        return a, None
    if index.exists(b) and not index.exists(a):
        # the copy that names a class found nowhere can't compile: follow the other one
        return b, "%s vs %s (kept the second: the first is found nowhere)" % (a, b)
    return a, "%s vs %s" % (a, b)


def build_layouts(bindings, index):
    by_fqn = {b.fqn: b for b in bindings}
    layouts = {}
    disagreements = []
    # the copy that more code uses first: it decides where copies disagree; ids derived from field
    # names last, so that they take the id names another copy gives
    for b in sorted(bindings, key=lambda x: (x.derived, -x.callers, x.rel)):
        if b.kind == "impl" or not b.layout:
            continue
        L0 = layouts.get(b.layout)
        if b.derived and L0:
            known = {}
            for k, v in L0.views.items():
                if v.vid:
                    known.setdefault(camel(v.vid), v.vid)
            for v in b.views:
                if v.field and v.field in known:
                    v.vid = known[v.field]
        # includes given as binding classes -> layout names
        for v in b.views:
            if v.kind == "include" and v.layout is None:
                ib = by_fqn.get(v.cls)
                if ib is None:
                    simple = v.cls.rsplit(".", 1)[-1]
                    cands = [x for x in bindings if x.cls == simple and x.kind in ("vb", "db")]
                    ib = cands[0] if cands else None
                if ib is None or not ib.layout:
                    b.problems.append("included binding %s has no layout" % v.cls)
                    v.kind = "view"
                    v.cls = "android.widget.FrameLayout"
                else:
                    v.layout = ib.layout
        L = layouts.get(b.layout)
        first = L is None
        if first:
            L = layouts[b.layout] = Layout(b.layout)
        L.sources.append(b.rel)
        if first:
            L.root_cls, L.root_id, L.root_tag, L.merge = b.root_cls, b.root_id, b.root_tag, b.merge
        else:
            diffs = []
            if L.merge != b.merge:
                diffs.append("merge %s vs %s" % (L.merge, b.merge))
                L.merge = L.merge and b.merge
            c, bad = pick_class(index, L.root_cls, b.root_cls)
            if bad:
                diffs.append("root " + bad)
            L.root_cls = c
            if b.root_id and L.root_id and b.root_id != L.root_id:
                diffs.append("root id %s vs %s" % (L.root_id, b.root_id))
            L.root_id = L.root_id or b.root_id
            L.root_tag = L.root_tag or b.root_tag
            mine = set(k for k in (view_key(v) for v in b.views) if k.startswith("id:"))
            theirs = set(k for k in L.views if k.startswith("id:"))
            only_old = sorted(k for k in theirs - mine)
            only_new = sorted(k for k in mine - theirs)
            if only_old or only_new:
                diffs.append("views only in earlier copies: %s; only here: %s" % (
                    ", ".join(only_old) or "-", ", ".join(only_new) or "-"))
        for v in b.views:
            k = view_key(v)
            old = L.views.get(k)
            if old is None:
                L.views[k] = View_(v.kind, v.cls, v.vid, v.layout, v.tag, v.parent, v.index)
                L.views[k].orphan = v.orphan
                continue
            if old.kind == "include" and v.kind == "view" and v.cls == "android.view.View":
                continue  # a copy that binds the included layout as a plain View
            if old.kind == "view" and old.cls == "android.view.View" and v.kind == "include":
                old.kind, old.layout, old.cls = "include", v.layout, v.cls
                old.parent, old.index = old.parent or v.parent, old.index or v.index
                continue
            if old.kind != v.kind or (old.kind == "include" and old.layout != v.layout):
                disagreements.append((L.name, b.rel, "%s: %s %s vs %s %s" % (
                    k, old.kind, old.layout or old.cls, v.kind, v.layout or v.cls)))
                continue
            if old.kind == "view":
                c, bad = pick_class(index, old.cls, v.cls)
                if bad:
                    disagreements.append((L.name, b.rel, "%s: %s%s" % (
                        k, bad, "" if "kept" in bad else " (kept the first)")))
                old.cls = c
            old.tag = old.tag or v.tag
            if old.index is None and v.index is not None:
                old.index, old.parent = v.index, v.parent
        if not first:
            # a DataBinding include that the Impl names by no field, and a copy that binds the
            # same include as a plain View by id: one include with that id
            loose = [k for k, v in L.views.items() if v.kind == "include" and not v.vid and not v.parent
                     and v.orphan]
            plain = [k for k, v in L.views.items() if v.kind == "view" and v.cls == "android.view.View" and v.vid]
            if len(loose) == 1 and len(plain) == 1:
                inc = L.views.pop(loose[0])
                pv = L.views[plain[0]]
                pv.kind, pv.layout, pv.cls, pv.index = "include", inc.layout, inc.cls, inc.index
                L.notes.append("id-less include of %s joined with the View %s of another copy" % (inc.layout, pv.vid))
        if not first and diffs:
            for d in diffs:
                disagreements.append((L.name, b.rel, d))
    return layouts, disagreements


def tag_name(cls, index):
    if cls in ("android.view.ViewStub",):
        return "ViewStub", None
    if "$" in cls:
        return "view", cls
    for p in SIMPLE_NAME_PACKAGES:
        if cls.startswith(p) and "." not in cls[len(p):] and cls in index.jar_names:
            return cls[len(p):], None
    return cls, None


def xml_attr(s):
    return s.replace("&", "&amp;").replace('"', "&quot;").replace("<", "&lt;")


def render(L, index, nowhere):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK]
    children = defaultdict(list)
    by_index = {}
    for v in L.views.values():
        if v.index is not None:
            by_index[v.index] = v
    for v in L.views.values():
        parent = v.parent if v.kind == "include" and v.parent and v.parent in by_index else 0
        children[parent].append(v)

    def note_class(cls):
        if cls and not index.exists(cls):
            nowhere[cls].append(L.name)

    def elem(v, depth, root=False):
        pad = "    " * depth
        attrs = []
        kids = children.get(v.index, []) if (v.index and not root) else []
        if v.kind == "include":
            name = "include"
            if v.vid:
                attrs.append('android:id="@+id/%s"' % v.vid)
            attrs.append('layout="@layout/%s"' % v.layout)
        else:
            cls = v.cls
            note_class(cls)
            if kids and (cls == "android.view.View" or (index.exists(cls) and not index.is_viewgroup(cls))):
                cls = "android.widget.FrameLayout"
            name, klass = tag_name(cls, index)
            if klass:
                attrs.append('class="%s"' % xml_attr(klass))
            if v.vid:
                attrs.append('android:id="@+id/%s"' % v.vid)
            attrs.append('android:layout_width="wrap_content"')
            attrs.append('android:layout_height="wrap_content"')
            if v.tag:
                attrs.append('android:tag="%s"' % xml_attr(v.tag))
        head = pad + "<" + name + ("\n" + pad + "    " if len(attrs) > 1 else " ") + \
            ("\n" + pad + "    ").join(attrs)
        if kids:
            lines.append(head + ">")
            for k in kids:
                elem(k, depth + 1)
            lines.append(pad + "</%s>" % name)
        else:
            lines.append(head + " />")

    top = children.get(0, [])
    ns = 'xmlns:android="%s"' % ANDROID_NS
    if L.merge:
        lines.append("<merge %s>" % ns)
        for v in top:
            elem(v, 1)
        lines.append("</merge>")
        return "\n".join(lines) + "\n"
    root_cls = L.root_cls or "android.widget.FrameLayout"
    note_class(root_cls)
    wrap = None
    if top and (root_cls == "android.view.View" or (index.exists(root_cls) and not index.is_viewgroup(root_cls))):
        L.notes.append("root %s is no ViewGroup but binds children: FrameLayout" % root_cls)
        root_cls = "android.widget.FrameLayout"
    if len(top) > 1 and any(index.is_sub(root_cls, s) for s in SINGLE_CHILD):
        # a DataBinding view group kept by tag stands for the one child; else a LinearLayout
        groups = [v for v in top if v.kind == "view" and v.tag and v.index
                  and index.exists(v.cls) and index.is_viewgroup(v.cls)]
        if groups:
            g = groups[0]
            children[g.index] = [v for v in top if v is not g] + children.get(g.index, [])
            top = [g]
        else:
            wrap = "LinearLayout"
    name, klass = tag_name(root_cls, index)
    attrs = [ns]
    if klass:
        attrs.append('class="%s"' % xml_attr(klass))
    if L.root_id:
        attrs.append('android:id="@+id/%s"' % L.root_id)
    attrs += ['android:layout_width="match_parent"', 'android:layout_height="match_parent"']
    if wrap:
        attrs.append('android:fillViewport="true"')
    if L.root_tag:
        attrs.append('android:tag="%s"' % xml_attr(L.root_tag))
    head = "<" + name + "\n    " + "\n    ".join(attrs)
    if not top:
        lines.append(head + " />")
        return "\n".join(lines) + "\n"
    lines.append(head + ">")
    depth = 1
    if wrap:
        # a scroll view holds one child: the bound views go in a LinearLayout
        lines.append("    <LinearLayout\n        android:layout_width=\"match_parent\"\n"
                     "        android:layout_height=\"wrap_content\"\n        android:orientation=\"vertical\">")
        depth = 2
    for v in top:
        elem(v, depth)
    if wrap:
        lines.append("    </LinearLayout>")
    lines.append("</%s>" % name)
    return "\n".join(lines) + "\n"


def main(argv):
    report_path = None
    if "--report" in argv:
        report_path = argv[argv.index("--report") + 1]
    index = ClassIndex()
    idn = IdNames()
    bindings = load_bindings(index, idn)
    resolve_db(bindings, idn, index)
    count_callers(bindings)
    layouts, disagreements = build_layouts(bindings, index)

    os.makedirs(LAYOUT_DIR, exist_ok=True)
    hand, ours = set(), set()
    for f in os.listdir(LAYOUT_DIR):
        if not f.endswith(".xml"):
            continue
        with open(os.path.join(LAYOUT_DIR, f), encoding="utf-8", errors="replace") as fh:
            fh.readline()
            second = fh.readline().strip()
        (ours if second == MARK else hand).add(f[:-4])
    nowhere = defaultdict(list)
    written, skipped = [], []
    for name in sorted(layouts):
        if name in hand:
            skipped.append(name)
            continue
        text = render(layouts[name], index, nowhere)
        p = os.path.join(LAYOUT_DIR, name + ".xml")
        old = open(p, encoding="utf-8").read() if os.path.exists(p) else None
        if old != text:
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(text)
        written.append(name)
    removed = sorted(ours - set(written))
    for name in removed:
        os.remove(os.path.join(LAYOUT_DIR, name + ".xml"))

    rep = []
    kinds = defaultdict(int)
    for b in bindings:
        kinds[b.kind] += 1
    rep.append("binding classes: %d ViewBinding, %d abstract DataBinding, %d DataBinding Impl" % (
        kinds["vb"], kinds["db"], kinds["impl"]))
    rep.append("layouts written: %d (hand-written kept: %d%s; stale removed: %d)" % (
        len(written), len(skipped), (" " + ", ".join(skipped)) if skipped else "", len(removed)))
    nolayout = sorted(b.rel for b in bindings if b.kind in ("vb", "db") and not b.layout)
    rep.append("\nbinding classes with no layout: %d" % len(nolayout))
    rep += ["  " + x for x in nolayout]
    multi = sorted(b.rel + ": " + ", ".join(sorted(b.layouts)) for b in bindings
                   if b.kind in ("vb", "db") and len(b.layouts) > 1)
    rep.append("\nbinding classes naming more than one layout (first one used): %d" % len(multi))
    rep += ["  " + x for x in multi]
    merges = sorted(n for n, L in layouts.items() if L.merge)
    rep.append("\nmerge layouts: %d %s" % (len(merges), " ".join(merges)))
    rep.append("\nview classes found nowhere (written as named; inflating fails at runtime): %d" % len(nowhere))
    simple = defaultdict(list)
    for fq, kind in index.where.items():
        if kind != "framework":
            simple[fq.rsplit(".", 1)[-1].rsplit("$", 1)[-1]].append(fq)
    for c in sorted(nowhere):
        ls = sorted(set(nowhere[c]))
        rep.append("  %s  (%d layouts: %s%s)" % (c, len(ls), ", ".join(ls[:6]), " ..." if len(ls) > 6 else ""))
        same = sorted(simple.get(c.rsplit(".", 1)[-1], []))
        if same:
            rep.append("      same simple name exists: " + ", ".join(same))
    notview = defaultdict(set)
    for L in layouts.values():
        for v in L.views.values():
            if v.kind == "view" and v.cls and index.exists(v.cls) and not index.is_view(v.cls) \
                    and v.cls != "android.view.View":
                notview[v.cls].add(L.name)
    rep.append("\nbound classes that exist but are no View (per superclass walk): %d" % len(notview))
    for c in sorted(notview):
        rep.append("  %s  (%s)  superclasses: %s" % (c, ", ".join(sorted(notview[c])[:6]),
                                                    " > ".join(index.ancestors(c)[1:]) or "?"))
    unres = defaultdict(set)
    for b in bindings:
        for u in b.unresolved:
            unres[u].add(b.rel)
    rep.append("\ntype names no import resolves (package of the binding assumed): %d" % len(unres))
    for u in sorted(unres):
        rep.append("  %s  (%s)" % (u, ", ".join(sorted(unres[u])[:4])))
    rep.append("\ndisagreements between copies of one layout: %d" % len(disagreements))
    for name, rel, d in sorted(disagreements):
        rep.append("  %s  [%s]  %s" % (name, rel, d))
    probs = [(b.rel, p) for b in bindings if b.kind in ("vb", "db") for p in b.problems]
    rep.append("\nparse notes: %d" % len(probs))
    rep += ["  %s: %s" % x for x in sorted(probs)]
    notes = [(n, x) for n, L in sorted(layouts.items()) for x in L.notes]
    rep.append("\nlayout notes: %d" % len(notes))
    rep += ["  %s: %s" % x for x in notes]
    text = "\n".join(rep) + "\n"
    if report_path:
        open(report_path, "w", encoding="utf-8").write(text)
    print("\n".join(rep[:2]))
    print("bindings with no layout: %d, classes nowhere: %d, disagreements: %d, parse notes: %d" % (
        len(nolayout), len(nowhere), len(disagreements), len(probs)))


if __name__ == "__main__":
    main(sys.argv[1:])
