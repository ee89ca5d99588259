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
views (a view class that differs: the subclass if one is a subclass of the other, else one in the
build over one on build/out-of-build.txt).

So that a screen shows its views apart, they are placed one after another:
  - a LinearLayout stacks them vertically; a ConstraintLayout and a RelativeLayout put each below
    the one before; any other view group holds them in a vertical LinearLayout; a root that can,
    holds them in a ScrollView (where no list or page scrolls);
  - in a LinearLayout, lists, pagers, web views and the views the code puts fragments in take
    the room left over, last; an empty refresh, state or scroll view holds the list beside it (a scroll view: all the
    views beside it), refresh outside state outside scroll;
  - a label or button shows a word from its id as a hint (the code reads no text from it); an image view or plain view
    is a 32dp square (an image view on a grey placeholder); an empty view group at least that;
  - what the built code reads (CodeUses): a view whose LayoutParams it casts to X.LayoutParams
    sits in an X; a ViewStub it inflates gets the layout holding the views it then looks up, in
    the view it looks them up in; a screen gets the views it looks up that exist in no layout,
    and the tool bar (the layout of the lookup helpers' ids) where it looks for one.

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
import glob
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

    def out_of_build(self, fqn):
        if not hasattr(self, "out"):
            with open(os.path.join(ROOT, "build", "out-of-build.txt"), encoding="utf-8") as f:
                self.out = set(os.path.join(ROOT, l.strip()) for l in f if l.strip() and not l.startswith("#"))
        return fqn in self.src_decl and self.src_decl[fqn][0] in self.out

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
    for n, typ, n2 in re.findall(r"this\.m?boundView(\d+)=\(?\(([\w.]+)\)bindings\[(\d+)\]", t):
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
    if index.out_of_build(a) and not index.out_of_build(b):
        # a class on build/out-of-build.txt isn't there to inflate: follow the built one
        return b, "%s vs %s (kept the second: the first is out of the build)" % (a, b)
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


# ---------------------------------------------------------------- what the code does with the views

class CodeUses:
    """What the built screens do with the views of each layout (read from their source text):
      casts  layout -> {id: X}: the code casts the view's LayoutParams to X.LayoutParams;
      stubs  layout -> {stub id: (layout, host id)}: the code inflates the ViewStub, then looks
             up views in what it inflated (or in the bound view `host`);
      extra  layout -> [View_]: views the screen looks up (findViewById, or a static lookup
             helper such as ToolbarViews.findTitle) that its layouts lack;
      pages  layout -> {id}: views the code puts fragments in (a transaction's add/replace)."""

    def __init__(self):
        self.casts = defaultdict(dict)
        self.stubs = defaultdict(dict)
        self.extra = defaultdict(list)
        self.pages = defaultdict(set)
        self.inside = defaultdict(dict)    # layout -> {id: id of the bound view the code finds it in}
        self.classes = defaultdict(dict)   # layout -> {id: X}: the built code looks the view up as X
        self.new_layouts = {}
        self.notes = []


LOOKUP = r"findViewById\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)"


def built_sources():
    with open(os.path.join(ROOT, "build", "out-of-build.txt"), encoding="utf-8") as f:
        out = set(os.path.join(ROOT, l.strip()) for l in f if l.strip() and not l.startswith("#"))
    for d, _, files in walk(SRC):
        for f in files:
            p = os.path.join(d, f)
            if p in out or not (f.endswith(".java") or f.endswith(".kt")) or f.startswith("R$") \
                    or f == "R.java" or os.sep + "databinding" + os.sep in p:
                continue
            yield p, strip_comments(open(p, encoding="utf-8", errors="replace").read())


def lookup_type(t, m, ctx):
    """The class a findViewById at match m is cast to: <T>, (T), `T x = `, or x's declared type."""
    if m.group(1):
        return ctx.resolve(m.group(1))
    before = t[max(0, m.start() - 160):m.start()]
    mm = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w.()]+\.)?$", before)
    if mm:
        return ctx.resolve(mm.group(1))
    mm = re.search(r"([A-Z][\w.]*)\s+\w+\s*=\s*(?:[\w.()]+\.)?$", before)
    if mm:
        return ctx.resolve(mm.group(1))
    mm = re.search(r"(?:this\.)?(\w+)\s*=\s*(?:[\w.()]+\.)?$", before)
    if mm:
        dm = re.search(r"\b([A-Z][\w.]*)(?:<[^;=]*>)?\s+" + mm.group(1) + r"\s*[;=]", t) or \
            re.search(r"\b(?:var|val)\s+" + mm.group(1) + r"\s*:\s*([A-Z][\w.]*)", t)
        if dm:
            return ctx.resolve(dm.group(1))
    return None


def code_uses(bindings, layouts, index):
    """Reads the built sources for CodeUses (see there)."""
    uses = CodeUses()
    by_cls = defaultdict(set)
    for b in bindings:
        if b.kind in ("vb", "db") and b.layout:
            by_cls[b.cls].add(b.layout)
    ids, incs, root_id = defaultdict(set), defaultdict(set), {}
    for name, L in layouts.items():
        for v in L.views.values():
            if v.vid:
                ids[name].add(v.vid)
            if v.kind == "include":
                incs[name].add(v.layout)
        if L.root_id:
            ids[name].add(L.root_id)
            root_id[name] = L.root_id
    anywhere = set()
    for top in [LAYOUT_DIR] + sorted(glob.glob(os.path.join(ROOT, "target", "aar", "*", "res", "layout*"))):
        for f in os.listdir(top) if os.path.isdir(top) else []:
            if not f.endswith(".xml"):
                continue
            t = open(os.path.join(top, f), encoding="utf-8", errors="replace").read()
            found = set(re.findall(r'@\+id/(\w+)', t))
            anywhere |= found
            if top == LAYOUT_DIR and f[:-4] not in layouts:
                ids[f[:-4]] |= found
                incs[f[:-4]] |= set(re.findall(r'layout="@layout/(\w+)"', t))

    def closure(names):
        seen, todo = set(), list(names)
        while todo:
            n = todo.pop()
            if n not in seen:
                seen.add(n)
                todo += list(incs.get(n, ()))
        return seen

    def views_named(lays, field):
        for l in lays:
            if l in layouts:
                for v in layouts[l].views.values():
                    if v.vid and (v.vid == field or camel(v.vid) == field):
                        yield l, v

    sources = list(built_sources())
    # static lookup helpers: `static T name(View root) { return root.findViewById(R.id.x); }`
    helpers = {}
    for p, t in sources:
        cm = re.search(r"\bclass\s+(\w+)", t)
        for m in re.finditer(r"static\s+([\w.]+)\s+(\w+)\s*\(\s*View\s+(\w+)\s*\)\s*\{\s*return\s+\3\s*\.\s*findViewById\s*\(\s*R\.id\.(\w+)\s*\)", t):
            if cm:
                ctx = SourceContext(t, index)
                helpers["%s.%s" % (cm.group(1), m.group(2))] = (m.group(4), ctx.resolve(m.group(1)))
    helper_ids = set(h[0] for h in helpers.values())
    # the generated layout that holds the helpers' views, for screens that lack them
    hold = sorted((len(L.views) + (1 if L.root_tag else 0), n) for n, L in layouts.items()
                  if helper_ids and helper_ids <= ids[n])
    helper_layout = hold[0][1] if hold else None
    # a view holder given the view just inflated from a layout: its lookups are in that layout
    holder_of = dict((m.group(2), m.group(1)) for p, t in sources for m in re.finditer(
        r"R\.layout\.(\w+)[^;\n]*[;\n]\s*\w+\s*=\s*(?:new\s+)?([A-Z]\w*Holder)\(\s*\w+\s*\)", t))

    for p, t in sources:
        ctx = SourceContext(t, index)
        named = defaultdict(int)
        holder = holder_of.get(os.path.basename(p).rsplit(".", 1)[0])
        if holder:
            named[holder] += 100
        for m in re.finditer(R_LAYOUT, t):
            named[m.group(1)] += 1
        for w in re.findall(r"\b(\w+Binding)\b", t):
            for l in by_cls.get(w, ()):
                named[l] += 1
        if not named:
            continue
        lays = closure(named)
        # LayoutParams casts
        pats = (r"\(\s*([\w.]+)\.LayoutParams\s*\)\s*\(?\s*([\w.()<>!?\[\]]+?)\s*\.getLayoutParams\(\)",
                r"([\w.()<>!?\[\]]+?)\s*\.layoutParams\s+as\??\s+([\w.]+)\.LayoutParams",
                r"\b\w*BottomSheetBehavior\s*\.\s*from\(\s*([\w.()!?]+?)\s*\)")
        for k, pat in enumerate(pats):
            for m in re.finditer(pat, t):
                x, expr = (m.group(1), m.group(2)) if k == 0 else (m.group(2), m.group(1)) if k == 1 \
                    else ("androidx.coordinatorlayout.widget.CoordinatorLayout", m.group(1))
                want = ctx.resolve(x) if k < 2 else x
                if not want or not index.exists(want) or not index.is_viewgroup(want) \
                        or isa(index, want, LISTS):
                    continue
                expr = expr.replace("!!", "").replace("?", "")
                im = re.search(r"R\.id\.(\w+)\)*$", expr)
                field = im.group(1) if im else (re.findall(r"(\w+)$", expr) or [None])[0]
                if not field or field in ("root", "rootView", "itemView", "view"):
                    continue
                for l, v in views_named(lays, field):
                    uses.casts[l][v.vid] = want
        # a view the code finds in (or removes from) another bound view sits in that one; a view
        # looked up as X (findViewById<X>, getView<X>) is an X
        for m in re.finditer(r"\b(\w+)\s*\.\s*(?:findViewById\s*(?:<\s*[\w.]+\s*>)?\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)"
                             r"|removeView\(\s*(?:[\w.]+\.)?(\w+))\s*\)", t):
            for l, host in views_named(lays, m.group(1)):
                for _, v in views_named([l], m.group(2) or m.group(3)):
                    if v is not host and host.kind == "view" and index.exists(host.cls) and index.is_viewgroup(host.cls):
                        uses.inside[l].setdefault(v.vid, host.vid)
        for m in re.finditer(r"\b(?:findViewById|getView)\s*<\s*([\w.]+)\s*>\s*\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)", t):
            want = ctx.resolve(m.group(1))
            for l, v in views_named(lays, m.group(2)) if want and index.exists(want) and index.is_view(want) else ():
                if v.kind == "view" and not index.is_sub(v.cls, want):
                    uses.classes[l].setdefault(v.vid, want)
        # fragment containers
        for m in re.finditer(r"\.(?:add|replace)\(\s*(?:(?:[\w.]*\.)?R\.id\.(\w+)|[\w.]*?(\w+)\s*\.\s*(?:getId\(\)|id))\s*,", t):
            for l, v in views_named(lays, m.group(1) or m.group(2)):
                uses.pages[l].add(v.vid)
        # ViewStubs the code inflates, and what it looks up afterwards
        for m in re.finditer(r"\.(\w+)\s*\.inflate\(\)", t):
            stubs = [(l, v) for l, v in views_named(lays, m.group(1)) if v.cls == "android.view.ViewStub"]
            if not stubs:
                continue
            after = t[m.end():m.end() + 1500]
            found = [(lm.group(2), lookup_type(after, lm, ctx), after[max(0, lm.start() - 60):lm.start()])
                     for lm in re.finditer(LOOKUP, after)]
            if not found:
                continue
            want = [f[0] for f in found]
            host = None
            hm = re.search(r"\.(\w+)\s*\.\s*$", found[0][2])
            for l, v in stubs:
                if hm:
                    h = [x for x in views_named([l], hm.group(1))]
                    host = h[0][1].vid if h else None
                cands = sorted((0 if root_id.get(n) in want else 1, len(layouts[n].views) if n in layouts else 0, n)
                               for n in ids if set(want) <= ids[n] | set(root_id.get(n, "")) and n != l)
                if cands:
                    target = cands[0][2]
                else:
                    target = "%s_%s" % (l, re.sub(r"([a-z0-9])([A-Z])", r"\1_\2", v.vid).lower())
                    NL = Layout(target)
                    NL.root_cls = "android.widget.LinearLayout"
                    for vid, cls, _ in found:
                        NL.views.setdefault("id:" + vid, View_("view", cls=cls or "android.view.View", vid=vid))
                    uses.new_layouts[target] = NL
                uses.stubs[l][v.vid] = (target, host)
        # views a screen looks up that its layouts lack
        if not re.search(r"(?:Activity|Fragment|Dialog)\.(?:java|kt)$", p) and not holder:
            continue
        main = sorted((-c, n) for n, c in named.items() if n in layouts)
        if not main:
            continue
        main = main[0][1]
        have = set()
        for l in lays:
            have |= ids[l]
        want = []
        for m in re.finditer(LOOKUP, t):
            recv = re.search(r"(?:\b(\w+)\s*\.\s*)?$", t[max(0, m.start() - 60):m.start()]).group(1)
            want.append((m.group(2), lookup_type(t, m, ctx), recv))
        for m in re.finditer(r"\b(\w+\.\w+)\s*\(\s*(?:\w+\.)*(\w+)\s*\)", t):
            if m.group(1) in helpers:
                want.append(helpers[m.group(1)] + (m.group(2),))
        missing = [(i, c, r) for i, c, r in want if i not in have]
        if not missing:
            continue
        extra = uses.extra[main]
        have_extra = set(v.vid for v in extra) | set(v.layout for v in extra if v.kind == "include")
        for vid, cls, recv in missing:
            if vid in have:
                continue
            if vid in helper_ids and helper_layout:
                # a screen without the tool bar its lookups expect: the bound plain view they
                # search in becomes it, else the screen gets it
                host = [v for l, v in views_named([main], recv or "")
                        if v.kind == "view" and v.cls == "android.view.View"]
                if host:
                    host[0].kind, host[0].layout = "include", helper_layout
                    have |= ids[helper_layout]
                elif helper_layout not in have_extra:
                    extra.append(View_("include", layout=helper_layout))
                    have_extra.add(helper_layout)
                    have |= ids[helper_layout]
            elif (vid not in anywhere or holder) and vid not in have_extra:
                extra.append(View_("view", cls=cls or "android.view.View", vid=vid))
                have_extra.add(vid)
                uses.notes.append("%s: %s (%s) looked up by %s" % (main, vid, cls, os.path.relpath(p, ROOT)))
    return uses


# ---------------------------------------------------------------- placing the views

# views that scroll or page by themselves: they take the room that is left, and no scroll view is
# put around a layout that holds one
LISTS = ("androidx.recyclerview.widget.RecyclerView", "android.widget.AbsListView",
         "androidx.viewpager.widget.ViewPager", "androidx.viewpager2.widget.ViewPager2",
         "android.webkit.WebView")
# containers that need a content child, outermost first: refresh, state, scroll
REFRESH = ("com.scwang.smart.refresh.layout.SmartRefreshLayout",
           "androidx.swiperefreshlayout.widget.SwipeRefreshLayout")
STATE = ("com.drake.statelayout.StateLayout",)
SCROLL = ("android.widget.ScrollView", "androidx.core.widget.NestedScrollView")
CONTAINERS = REFRESH + STATE + SCROLL
TEXT = ("android.widget.TextView",)
SELF_SIZED = ("android.widget.ProgressBar", "android.widget.TextView", "android.view.ViewStub")


def isa(index, cls, bases):
    return bool(cls) and index.exists(cls) and any(index.is_sub(cls, b) for b in bases)


def text_attr(index, cls, memo={}):
    """The string attribute a custom view reads as its text (`R.styleable.C_x` read by getString),
    declared with a string format in res/values: a row that the code gives no text shows a word."""
    if "strings" not in memo:
        memo["strings"] = set(m for f in glob.glob(os.path.join(RES, "values", "*.xml")) for m in re.findall(
            r'<attr name="(\w+)" format="[^"]*string', open(f, encoding="utf-8", errors="replace").read()))
    if cls not in memo:
        src = index.src_decl.get(cls)
        t = strip_comments(open(src[0], encoding="utf-8", errors="replace").read()) if src else ""
        m = [a for a in re.findall(r"R\.styleable\.%s_(\w+)\b[^;]{0,80}?getString\(" % cls.rsplit(".", 1)[-1], t)
             if a in memo["strings"]]
        memo[cls] = m[0] if m else None
    return memo[cls]


def words_of(name):
    """Placeholder text from an id: submit_btn -> "submit btn", tvNickName -> "tv nick name"."""
    w = re.sub(r"([a-z0-9])([A-Z])", r"\1 \2", name or "")
    return re.sub(r"[_\s]+", " ", w).strip().lower()


class Node:
    """An element to write: a bound view, an include, or a container this script adds."""

    def __init__(self, v=None, cls=None):
        self.v = v
        self.cls = cls if cls else (v.cls if v is not None and v.kind == "view" else None)
        self.kids = []
        self.lattrs = []       # layout_* attributes from the placing
        self.fill = False      # takes the room that is left in its parent
        self.added = v is None
        self.sid = None        # the id of a view this script adds

    @property
    def include(self):
        return self.v is not None and self.v.kind == "include"

    @property
    def vid(self):
        return self.v.vid if self.v is not None else self.sid


def render(L, index, nowhere, uses=None):
    uses = uses or CodeUses()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK]
    children = defaultdict(list)
    by_index = {}
    for v in L.views.values():
        if v.index is not None:
            by_index[v.index] = v
    for v in L.views.values():
        parent = v.parent if v.kind == "include" and v.parent and v.parent in by_index else 0
        children[parent].append(v)
    casts = uses.casts.get(L.name, {})
    pages = uses.pages.get(L.name, set())
    stubs = uses.stubs.get(L.name, {})
    # a ViewStub goes into the view the code looks its views up in
    for v in list(children[0]):
        st = stubs.get(v.vid) if v.kind == "view" and v.vid else None
        if st and st[1]:
            host = [h for h in children[0] if h.kind == "view" and h.vid == st[1]]
            if host:
                if host[0].index is None:
                    host[0].index = "stubhost:" + host[0].vid
                children[0].remove(v)
                children[host[0].index].append(v)
    # a view the code finds in another bound view goes into that one (not into a view inside it)
    inside = uses.inside.get(L.name, {})
    for v in list(children[0]):
        host = [h for h in children[0] if h.kind == "view" and v.vid and h.vid == inside.get(v.vid)]
        if host and v.kind == "view" and inside.get(host[0].vid) is None:
            if host[0].index is None:
                host[0].index = "stubhost:" + host[0].vid
            children[0].remove(v)
            children[host[0].index].append(v)

    def note_class(cls):
        if cls and not index.exists(cls):
            nowhere[cls].append(L.name)

    def build(v):
        n = Node(v)
        n.kids = [build(k) for k in children.get(v.index, [])] if v.index else []
        if v.kind == "view":
            note_class(v.cls)
            if n.kids and (n.cls == "android.view.View" or (index.exists(n.cls) and not index.is_viewgroup(n.cls))):
                n.cls = "android.widget.FrameLayout"
            if not n.kids and v.vid and re.search(r"(?i)(btn|item)$", v.vid) and isa(index, n.cls, (
                    "android.widget.RelativeLayout", "android.widget.LinearLayout")):
                # a row or button the layout leaves empty shows the word of its id, to be seen and tapped
                n.kids = [Node(View_("view", cls="android.widget.TextView", tag=v.vid))]
        return n

    def group(kids, cls="android.widget.LinearLayout"):
        g = Node(cls=cls)
        g.kids = kids
        return g

    def scrolls(n):
        return (n.cls is not None and isa(index, n.cls, LISTS + CONTAINERS)) or (n.vid in pages)

    def fill_containers(kids):
        """Empty refresh, state and scroll views hold the list (or the content) beside them."""
        conts = [k for k in kids if not k.include and not k.kids and isa(index, k.cls, CONTAINERS)]
        if not conts:
            return kids
        rank = lambda k: 0 if isa(index, k.cls, REFRESH) else 1 if isa(index, k.cls, STATE) else 2
        conts.sort(key=rank)
        lists = [k for k in kids if k not in conts and not k.include and isa(index, k.cls, LISTS)]
        rest = [k for k in kids if k not in conts and k not in lists and not (k.include and L.root_tag)
                and not (k.v is not None and k.v.kind == "view" and k.v.cls == "android.view.ViewStub")]
        inner = conts[-1]
        content = lists + rest if rank(inner) == 2 or not lists else lists
        moved = set(id(k) for k in content) | set(id(k) for k in conts[1:])
        inner.kids = content
        for outer, nxt in zip(conts, conts[1:]):
            outer.kids = [nxt]
        return [k for k in kids if id(k) not in moved]

    def arrange(n, root=False):
        """Places n's children one after another, as n's class can."""
        n.kids = fill_containers(n.kids)
        for k in n.kids:
            if k.kids:
                arrange(k)
        if not n.kids:
            return
        cls = n.cls or "android.widget.FrameLayout"
        # a DataBinding include must stay a child of the view the binding names as its parent
        has_inc = bool(L.root_tag) and any(k.include for k in n.kids)
        if isa(index, cls, CONTAINERS) or any(index.is_sub(cls, s) for s in SINGLE_CHILD if index.exists(cls)):
            # one content child: the views in a LinearLayout, one after another
            if len(n.kids) > 1:
                n.kids = [group(n.kids)]
                place_linear(n.kids[0], n.kids[0].kids, fill=not isa(index, cls, SCROLL))
            if not isa(index, cls, SCROLL + ("android.widget.HorizontalScrollView",)):
                n.kids[0].fill = "match"
            return
        if root and not has_inc and not any(scrolls(k) or deep_scrolls(k) for k in n.kids) \
                and (isa(index, cls, ("android.widget.LinearLayout",)) or not isa(index, cls, (
                    "android.widget.RelativeLayout", "androidx.constraintlayout.widget.ConstraintLayout"))):
            # a screen that scrolls as a whole: a scroll view around the views, one after another
            inner = group(n.kids, "androidx.appcompat.widget.LinearLayoutCompat"
                          if isa(index, cls, ("androidx.appcompat.widget.LinearLayoutCompat",))
                          else "android.widget.LinearLayout")
            place_linear(inner, inner.kids, fill=False)
            sv = group([inner], "android.widget.ScrollView")
            sv.fill = True if isa(index, cls, ("android.widget.LinearLayout",)) else "match"
            sv.lattrs.append('android:fillViewport="true"')
            n.kids = [sv]
            if isa(index, cls, ("android.widget.LinearLayout", "androidx.appcompat.widget.LinearLayoutCompat")):
                n.lattrs.append('android:orientation="vertical"')
            return
        if isa(index, cls, ("android.widget.LinearLayout", "androidx.appcompat.widget.LinearLayoutCompat")):
            place_linear(n, n.kids, fill=root)
        elif root and not has_inc and any(k.vid in pages for k in n.kids) \
                and any(isa(index, k.cls, ("android.widget.RadioButton",)) for k in n.kids):
            # a screen whose code puts its pages in one view and has tab buttons: the page takes
            # the room, the other views (its tab bar) share a row below it
            page = [k for k in n.kids if k.vid in pages][:1]
            row = group([k for k in n.kids if k not in page])
            row.lattrs.append('android:orientation="horizontal"')
            row.fill = "bar"
            for k in row.kids:
                k.fill = "row"
            g = group(page + [row])
            g.lattrs.append('android:orientation="vertical"')
            page[0].fill, g.fill = True, "match"
            g.lattrs += ['app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintBottom_toBottomOf="parent"']
            n.kids = [g]
        elif isa(index, cls, ("androidx.constraintlayout.widget.ConstraintLayout",)):
            prev = None
            for k in n.kids:
                if not k.include and isa(index, k.cls, ("androidx.constraintlayout.widget.Guideline",)):
                    # a guideline is a line at the parent's top, not a view to put below another
                    k.lattrs += ['android:orientation="horizontal"', 'app:layout_constraintGuide_begin="0dp"']
                    continue
                if not k.include and isa(index, k.cls, ("androidx.constraintlayout.widget.ConstraintHelper",)):
                    # a helper (Flow, Barrier, Group, Layer) places or groups the ids it references,
                    # and references none here: no constraints of its own, and none to it
                    continue
                k.lattrs.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev
                                else 'app:layout_constraintTop_toTopOf="parent"')
                k.lattrs.append('app:layout_constraintStart_toStartOf="parent"')
                prev = k.vid or prev
        elif isa(index, cls, ("android.widget.RelativeLayout",)):
            prev = None
            for k in n.kids:
                if prev:
                    k.lattrs.append('android:layout_below="@id/%s"' % prev)
                prev = k.vid or prev
        elif len(n.kids) > 1 and not has_inc and index.is_viewgroup(cls) and not isa(index, cls, LISTS):
            g = group(n.kids)
            place_linear(g, g.kids, fill=root)
            g.fill = "match" if root else False
            n.kids = [g]

    def deep_scrolls(n):
        return any(scrolls(k) or deep_scrolls(k) for k in n.kids)

    def place_linear(g, kids, fill):
        g.lattrs.append('android:orientation="vertical"')
        if fill:
            kids.sort(key=lambda k: scrolls(k))   # stable: the lists and pages last, in the room left
            for k in kids:
                if scrolls(k):
                    k.fill = True

    def parent_casts(n, parent_cls):
        """A view whose LayoutParams the code casts to X.LayoutParams sits in an X."""
        out, moved = [], {}
        for k in n.kids:
            parent_casts(k, k.cls or "android.widget.FrameLayout")
            want = casts.get(k.vid) if k.vid else None
            if want and not index.is_sub(parent_cls, want):
                w = group([k], want)
                w.lattrs, k.lattrs = k.lattrs, []
                w.fill, k.fill = k.fill, False
                w.sid = k.vid + "_holder"
                moved[k.vid] = w.sid
                out.append(w)
            else:
                out.append(k)
        n.kids = out
        # the siblings place themselves after the holder, no longer after the view inside it
        for k in out:
            k.lattrs = [re.sub(r'(?<=[/"=,])(%s)(?=[",])' % "|".join(map(re.escape, moved)),
                               lambda m: moved[m.group(1)], a) for a in k.lattrs] if moved else k.lattrs

    uses_app = [False]

    def size_attrs(k, parent_fill_kind):
        if k.fill is True:
            return ['android:layout_width="match_parent"', 'android:layout_height="0dp"',
                    'android:layout_weight="1"']
        if k.fill == "match":
            return ['android:layout_width="match_parent"', 'android:layout_height="match_parent"']
        if k.fill == "row":
            return ['android:layout_width="0dp"', 'android:layout_height="match_parent"',
                    'android:layout_weight="1"', 'android:minHeight="32dp"']
        if k.fill == "bar":
            # a tab bar's row: a fixed height, so that a view that takes all it is offered can't
            # take the page's room
            return ['android:layout_width="match_parent"', 'android:layout_height="48dp"']
        cls = k.cls
        if k.include or k.kids or (cls and index.exists(cls) and index.is_viewgroup(cls)):
            if not k.include and not k.kids and not scrolls(k):
                # a view group that the layout leaves empty: a small square until the code fills it
                return ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"',
                        'android:minWidth="32dp"', 'android:minHeight="32dp"']
            return ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if cls and (not index.exists(cls) or isa(index, cls, SELF_SIZED)):
            return ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
        # image views and plain views: a small square, so that no one covers the screen; an image
        # view shows a placeholder until the code gives it art
        a = ['android:layout_width="32dp"', 'android:layout_height="32dp"', 'android:layout_margin="2dp"']
        if isa(index, cls, ("android.widget.ImageView",)):
            a.append('android:background="#DDDDDD"')
        return a

    def elem(k, depth, parent_fill_kind=None):
        pad = "    " * depth
        attrs = []
        v = k.v
        if k.include:
            name = "include"
            if v.vid:
                attrs.append('android:id="@+id/%s"' % v.vid)
            attrs.append('layout="@layout/%s"' % v.layout)
            attrs += size_attrs(k, parent_fill_kind)
        else:
            name, klass = tag_name(k.cls, index)
            if klass:
                attrs.append('class="%s"' % xml_attr(klass))
            if k.vid:
                attrs.append('android:id="@+id/%s"' % k.vid)
            attrs += size_attrs(k, parent_fill_kind)
            if v is not None and v.tag:
                attrs.append('android:tag="%s"' % xml_attr(v.tag))
            st = stubs.get(k.vid) if name == "ViewStub" else None
            if st:
                attrs.append('android:layout="@layout/%s"' % st[0])
            if not k.kids and isa(index, k.cls, TEXT):
                word = words_of(k.vid or (v.tag if v is not None else None) or k.cls.rsplit(".", 1)[-1])
                # as a hint: it shows while the code has set no text, and the code reads no text
                attrs.append('android:hint="%s"' % xml_attr(word))
            elif not k.kids and k.vid and k.cls and text_attr(index, k.cls):
                attrs.append('app:%s="%s"' % (text_attr(index, k.cls), xml_attr(words_of(k.vid))))
        attrs += k.lattrs
        if any(a.startswith("app:") for a in attrs):
            uses_app[0] = True
        head = pad + "<" + name + ("\n" + pad + "    " if len(attrs) > 1 else " ") + \
            ("\n" + pad + "    ").join(attrs)
        if k.kids:
            lines.append(head + ">")
            for c in k.kids:
                elem(c, depth + 1)
            lines.append(pad + "</%s>" % name)
        else:
            lines.append(head + " />")

    top = [build(v) for v in children.get(0, [])]
    ns = 'xmlns:android="%s"' % ANDROID_NS
    if L.merge:
        m = Node(cls="android.widget.FrameLayout")
        m.kids = top
        arrange(m)
        parent_casts(m, m.cls)
        body_start = len(lines)
        for k in m.kids:
            elem(k, 1)
        body = lines[body_start:]
        del lines[body_start:]
        lines.append("<merge %s%s>" % (ns, ' xmlns:app="http://schemas.android.com/apk/res-auto"' if uses_app[0] else ""))
        lines += body
        lines.append("</merge>")
        return "\n".join(lines) + "\n"
    root_cls = L.root_cls or "android.widget.FrameLayout"
    note_class(root_cls)
    if top and (root_cls == "android.view.View" or (index.exists(root_cls) and not index.is_viewgroup(root_cls))):
        L.notes.append("root %s is no ViewGroup but binds children: FrameLayout" % root_cls)
        root_cls = "android.widget.FrameLayout"
    if len(top) > 1 and any(index.is_sub(root_cls, s) for s in SINGLE_CHILD):
        # a DataBinding view group kept by tag stands for the one child
        groups = [k for k in top if not k.include and k.v.tag and k.v.index
                  and index.exists(k.cls) and index.is_viewgroup(k.cls)]
        if groups:
            g = groups[0]
            g.kids = [k for k in top if k is not g] + g.kids
            top = [g]
    rootn = Node(cls=root_cls)
    rootn.kids = top
    arrange(rootn, root=True)
    parent_casts(rootn, root_cls)
    name, klass = tag_name(root_cls, index)
    body_start = len(lines)
    for k in rootn.kids:
        elem(k, 1)
    body = lines[body_start:]
    del lines[body_start:]
    attrs = [ns]
    if uses_app[0]:
        attrs.append('xmlns:app="http://schemas.android.com/apk/res-auto"')
    if klass:
        attrs.append('class="%s"' % xml_attr(klass))
    if L.root_id:
        attrs.append('android:id="@+id/%s"' % L.root_id)
    attrs += ['android:layout_width="match_parent"', 'android:layout_height="match_parent"']
    attrs += rootn.lattrs
    if L.root_tag:
        attrs.append('android:tag="%s"' % xml_attr(L.root_tag))
    if not top and isa(index, root_cls, TEXT):
        attrs.append('android:hint="%s"' % xml_attr(words_of(L.root_id or L.name)))
    head = "<" + name + "\n    " + "\n    ".join(attrs)
    if not rootn.kids:
        lines.append(head + " />")
        return "\n".join(lines) + "\n"
    lines.append(head + ">")
    lines += body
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
    uses = code_uses(bindings, layouts, index)
    for name, extra in uses.extra.items():
        for v in extra:
            layouts[name].views.setdefault(view_key(v), v)
    for name, NL in uses.new_layouts.items():
        layouts.setdefault(name, NL)
    for name, want in uses.classes.items():
        # (where no built code binds the layout through a binding class, whose casts come first)
        for v in layouts[name].views.values() if not any(b.callers for b in bindings if b.layout == name) else ():
            v.cls = want.get(v.vid, v.cls) if v.kind == "view" else v.cls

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
        text = render(layouts[name], index, nowhere, uses)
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
    rep.append("\nviews added for the code's lookups: %d" % len(uses.notes))
    rep += ["  " + x for x in uses.notes]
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
