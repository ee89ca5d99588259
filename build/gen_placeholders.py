#!/usr/bin/env python3
"""Write plain placeholders for the resources that the code names but nothing defines.

Reads every `[pkg.]R.<type>.<name>` use in src/main/java and stubs/ (also through `import x.R as
Alias` and `import x.R.<type>`; comments, strings and the decompiled R files left aside;
`android.R.` uses are the framework's), every `@type/name`, `@id/name` and `?attr/name` in
src/main/res and the manifest, and writes a placeholder for each name that is defined neither in
src/main/res (by hand or by build/gen_layouts.py) nor in a library's res (target/aar/*/res, as
build/Prepare.java made it fit) nor in the framework:

  drawable, mipmap  one 48x48 PNG of a single solid colour taken from the name (a mid-tone, so
                    that text stays readable on it): res/drawable-nodpi/NAME.png,
                    res/mipmap-nodpi/NAME.png; a drawable that the code casts to
                    AnimationDrawable is an <animation-list> of one such frame (res/drawable/)
  string            the name itself (format arguments are then ignored)
  color             what the name says (white, black, red, transparent, ..., a hex run such as
                    color_333333 or base_red_ff4333), else a mid-tone from the name
  dimen             the number in the name (dp_10 -> 10dp, sp_14 -> 14sp, x294 -> 294dp), else 8dp
  integer, bool     0, false
  array             empty: string-array (getStringArray), integer-array (getIntArray), else array
  style             the R field name (A_B) or the dotted form where the tree shows it (A.B); parent
                    by kind: animations none, text appearances TextAppearance.AppCompat, bottom
                    sheets Theme.Design.Light.BottomSheetDialog, dialogs Theme.AppCompat.Light.Dialog,
                    themes Theme.AppCompat.Light.NoActionBar, the rest none
  styleable, attr   <declare-styleable> with every attr the code names (and, where a decompiled
                    R$styleable lists the styleable, all of its attrs in that order, so that
                    indices read by number stay right); an attr gets the format its reader implies
                    (getColor -> color, getDimension* -> dimension, ...) or a union; attrs that a
                    library or the framework (X_android_y -> android:y) defines are only named
  anim, animator    identity animation (<alpha 1 -> 1>; a <translate>/<rotate>/<scale> where the
                    code casts to that class), <set/> for animators
  menu, xml         <menu/>; <paths/> (FileProvider) or an empty root fitting the name
  raw               a short silent WAV (or a minimal Lottie JSON where Lottie reads it)
  font              a copy of DejaVuSans.ttf (package fonts-dejavu-core)
  layout            a FrameLayout (ConstraintLayout where a Guideline is looked up) with one view
                    per id that the inflating class looks up, of the class it casts to, else View;
                    a data-binding layout (DataBinderMapperImpl) carries its `layout/NAME_0` tag
  id                <item type="id"/>

Values go to res/values/placeholders_<type>.xml; other files one per resource. Every file
written carries a marker (XML: a comment on the second line; PNG: a tEXt chunk; WAV: an INFO
comment; the font: its bytes are the system font's), so that a rerun rewrites only its own files,
skips names that are now defined elsewhere, and deletes its outputs that are no longer needed.

Layouts: build/gen_layouts.py takes a layout without its own marker for a hand-written one and
leaves it alone. So no layout is written here for which a binding class (NameBinding naming
R.layout.name) exists, and one written before is removed: rerun gen_layouts.py after this script
says so (or run this script with --clean, then gen_layouts.py, then this script).

Usage: python3 build/gen_placeholders.py [--res DIR] [--clean] [--report FILE]
  --res DIR     write into DIR instead of src/main/res (for trial links elsewhere)
  --clean       only delete this script's outputs
  --report FILE write counts and the names it could not settle
"""
import colorsys
import hashlib
import os
import re
import struct
import sys
import zipfile
import zlib
from collections import defaultdict, OrderedDict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SOURCE_ROOTS = [os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs")]
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
AAR_DIR = os.path.join(ROOT, "target", "aar")
CLASSES = os.path.join(ROOT, "target", "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL_DIR = os.path.expanduser("~/.m2/repository/org/robolectric/android-all")
FONT_SOURCE = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"

MARK = "<!-- Generated placeholder, written by build/gen_placeholders.py; a hand-written resource of the same name replaces it. -->"
PNG_MARK = b"Generated placeholder, written by build/gen_placeholders.py"
WAV_MARK = b"Generated placeholder, written by build/gen_placeholders.py"
ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

TYPES = ("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "font",
         "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation",
         "plurals", "raw", "string", "style", "styleable", "transition", "xml")
TYPE_ALT = "|".join(TYPES)
VALUE_FILES = OrderedDict([
    ("attr", "placeholders_attrs.xml"), ("bool", "placeholders_bools.xml"),
    ("color", "placeholders_colors.xml"), ("dimen", "placeholders_dimens.xml"),
    ("id", "placeholders_ids.xml"), ("integer", "placeholders_integers.xml"),
    ("array", "placeholders_arrays.xml"), ("plurals", "placeholders_plurals.xml"),
    ("string", "placeholders_strings.xml"), ("style", "placeholders_styles.xml"),
])
UNION = "reference|color|dimension|boolean|integer|float|string"
FORMAT_ORDER = ["reference", "color", "dimension", "boolean", "integer", "float", "fraction", "string"]
SIMPLE_NAME_PACKAGES = ("android.widget.", "android.view.", "android.webkit.")
# abstract framework view classes a layout cannot name: a plain subclass stands for each
ABSTRACT_VIEWS = {"android.view.ViewGroup": "android.widget.FrameLayout",
                  "android.widget.AdapterView": "android.widget.ListView",
                  "android.widget.AbsListView": "android.widget.ListView",
                  "android.widget.AbsSpinner": "android.widget.Spinner",
                  "android.widget.AbsSeekBar": "android.widget.SeekBar",
                  "android.widget.CompoundButton": "android.widget.CheckBox"}


def read(p):
    with open(p, encoding="utf-8", errors="replace") as f:
        return f.read()


def walk(top):
    for d, dirs, files in os.walk(top):
        dirs.sort()
        yield d, dirs, sorted(files)


# ---------------------------------------------------------------- source text

TOKEN = re.compile(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'|//[^\n]*|/\*(?:.|\n)*?\*/')


def blank(text):
    """Comments and string/char literals turned into spaces (positions kept; quotes kept)."""
    def rep(m):
        s = m.group()
        if s.startswith("/"):
            return re.sub(r"[^\n]", " ", s)
        q = '"""' if s.startswith('"""') else s[0]
        inner = s[len(q):len(s) - len(q)]
        return q + re.sub(r"[^\n]", " ", inner) + q
    return TOKEN.sub(rep, text)


class Source:
    def __init__(self, path, text):
        self.path = path
        self.raw = text
        self.code = blank(text)
        m = re.search(r"^\s*package\s+([\w.]+)", self.code, re.M)
        self.pkg = m.group(1) if m else ""
        self.imports = {}  # simple name (or alias) -> fqn
        for m in re.finditer(r"^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+(\w+))?\s*;?\s*$", self.code, re.M):
            fqn, alias = m.group(1), m.group(2)
            self.imports[alias or fqn.rsplit(".", 1)[-1]] = fqn
        # the text to scan for R uses: imports and package line blanked out
        self.body = re.sub(r"^\s*(?:import|package)\s[^\n]*", lambda m: " " * len(m.group()), self.code, flags=re.M)
        self.refs = []  # (type, name, start, end)
        r_aliases = [a for a, f in self.imports.items() if f.endswith(".R") and a != "R"]
        type_aliases = {a: f.rsplit(".", 1)[-1] for a, f in self.imports.items()
                        if re.search(r"\.R\.(" + TYPE_ALT + r")$", f)}
        pat = r"(?<![\w$])((?:[a-z_]\w*\.)*)R\.(" + TYPE_ALT + r")\.([A-Za-z_]\w*)"
        for m in re.finditer(pat, self.body):
            if m.group(1) == "android.":
                continue
            self.refs.append((m.group(2), m.group(3), m.start(), m.end()))
        if r_aliases:
            pat = r"(?<![\w$.])(?:" + "|".join(map(re.escape, r_aliases)) + r")\.(" + TYPE_ALT + r")\.([A-Za-z_]\w*)"
            for m in re.finditer(pat, self.body):
                self.refs.append((m.group(1), m.group(2), m.start(), m.end()))
        if type_aliases:
            pat = r"(?<![\w$.])(" + "|".join(map(re.escape, type_aliases)) + r")\.([A-Za-z_]\w*)"
            for m in re.finditer(pat, self.body):
                self.refs.append((type_aliases[m.group(1)], m.group(2), m.start(), m.end()))
        self.refs.sort(key=lambda r: r[2])


def is_decompiled_r(name):
    return name == "R.java" or (name.startswith("R$") and name.endswith(".java"))


def load_sources():
    out = []
    for root in SOURCE_ROOTS:
        if not os.path.isdir(root):
            continue
        for d, _, files in walk(root):
            for f in files:
                if f.endswith((".java", ".kt")) and not is_decompiled_r(f):
                    p = os.path.join(d, f)
                    out.append(Source(p, read(p)))
    return out


# ---------------------------------------------------------------- decompiled styleables

def decompiled_styleables():
    """styleable name -> [(index, attr)] from the decompiled R$styleable / nested R files."""
    idx = defaultdict(dict)
    arrays = set()
    for root in SOURCE_ROOTS:
        if not os.path.isdir(root):
            continue
        for d, _, files in walk(root):
            for f in files:
                if not is_decompiled_r(f):
                    continue
                t = read(os.path.join(d, f))
                if f == "R.java":
                    m = re.search(r"class\s+styleable\s*\{", t)
                    if not m:
                        continue
                    t = t[m.end():]
                elif f != "R$styleable.java":
                    continue
                for m in re.finditer(r"int\[\]\s+(\w+)\s*=", t):
                    arrays.add(m.group(1))
                for m in re.finditer(r"\bint\s+(\w+)\s*=\s*(\d+)\s*;", t):
                    idx[m.group(1)] = int(m.group(2))
    return arrays, idx


# ---------------------------------------------------------------- what is defined

VALUE_TAG = re.compile(
    r"<(string|color|dimen|bool|integer|fraction|style|attr|plurals|array|string-array|integer-array|"
    r"drawable|item|declare-styleable|public|eat-comment)(?![\w-])([^>]*?)\bname=\"([^\"]+)\"([^>]*)>")
NEW_ID = re.compile(r"@\+id/([\w.]+)")
STYLEABLE_ARRAYS = set()  # styleable arrays that res/ or an R.txt defines


def is_ours(path):
    try:
        if path.endswith(".xml"):
            with open(path, encoding="utf-8", errors="replace") as f:
                f.readline()
                return f.readline().strip() == MARK
        if path.endswith(".png"):
            with open(path, "rb") as f:
                return PNG_MARK in f.read()
        if path.endswith(".wav"):
            with open(path, "rb") as f:
                return WAV_MARK in f.read()
        if path.endswith(".ttf") and os.path.exists(FONT_SOURCE):
            with open(path, "rb") as f, open(FONT_SOURCE, "rb") as g:
                return f.read() == g.read()
        if path.endswith(".json"):
            with open(path, encoding="utf-8", errors="replace") as f:
                return '"nm":"gen_placeholders"' in f.read()
    except OSError:
        pass
    return False


def scan_res(root, defined, skip_ours):
    """Adds (type, name) pairs defined under a res/ root; name as the R field name."""
    if not os.path.isdir(root):
        return
    for d, _, files in walk(root):
        folder = os.path.basename(d)
        if d == root:
            continue
        ftype = folder.split("-")[0]
        for f in files:
            p = os.path.join(d, f)
            if f == "public.xml":
                continue
            if skip_ours and is_ours(p):
                continue
            if ftype != "values":
                defined.add((ftype, f.split(".")[0]))
            if not f.endswith(".xml"):
                continue
            t = read(p)
            for m in NEW_ID.finditer(t):
                defined.add(("id", m.group(1).replace(".", "_")))
            if ftype != "values":
                continue
            t = re.sub(r"<!--.*?-->", "", t, flags=re.S)
            for m in VALUE_TAG.finditer(t):
                tag, name, attrs = m.group(1), m.group(3), m.group(2) + m.group(4)
                if tag in ("public", "eat-comment"):
                    continue
                if tag == "item":
                    tm = re.search(r'\btype="(\w+)"', attrs)
                    if not tm:
                        continue
                    tag = tm.group(1)
                if tag.endswith("-array"):
                    tag = "array"
                if tag == "declare-styleable":
                    tag = "styleable"
                    STYLEABLE_ARRAYS.add(name.replace(".", "_"))
                if name.startswith("android:"):
                    continue
                field = name.replace(".", "_").replace(":", "_")
                defined.add((tag, field))
            # styleable index fields X_y
            for m in re.finditer(r"<declare-styleable\s+name=\"([^\"]+)\"\s*>(.*?)</declare-styleable>", t, re.S):
                sname = m.group(1).replace(".", "_")
                for a in re.finditer(r"<attr\s+name=\"([^\"]+)\"", m.group(2)):
                    defined.add(("styleable", sname + "_" + a.group(1).replace(":", "_")))


def lib_res_roots():
    roots = []
    if os.path.isdir(AAR_DIR):
        for n in sorted(os.listdir(AAR_DIR)):
            r = os.path.join(AAR_DIR, n, "res")
            if os.path.isdir(r):
                roots.append(r)
    return roots


def lib_defined():
    defined = set()
    for r in lib_res_roots():
        scan_res(r, defined, False)
    # the libraries' own symbol lists, for what their res/ lacks (an R.txt is complete)
    if os.path.isdir(AAR_DIR):
        for n in sorted(os.listdir(AAR_DIR)):
            p = os.path.join(AAR_DIR, n, "R.txt")
            if os.path.exists(p):
                for line in open(p, encoding="utf-8", errors="replace"):
                    parts = line.split()
                    if len(parts) >= 3:
                        defined.add((parts[1], parts[2]))
                        if parts[0] == "int[]":
                            STYLEABLE_ARRAYS.add(parts[2])
    return defined


def framework_attrs():
    import subprocess
    try:
        out = subprocess.run(["aapt2", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    except OSError:
        return set()
    return set(re.findall(r"resource 0x0101\w+ attr/(\w+)", out))


class Classes:
    """Which view classes exist: target/classes, the android-all jar, the sources."""

    def __init__(self, sources):
        self.known = set()
        if os.path.isdir(CLASSES):
            for d, _, files in walk(CLASSES):
                for f in files:
                    if f.endswith(".class"):
                        self.known.add(os.path.relpath(os.path.join(d, f), CLASSES)[:-6].replace(os.sep, "."))
        jars = []
        if os.path.isdir(ANDROID_ALL_DIR):
            for d, _, files in walk(ANDROID_ALL_DIR):
                jars += [os.path.join(d, f) for f in files if f.endswith(".jar")]
        if jars:
            with zipfile.ZipFile(sorted(jars)[-1]) as z:
                for n in z.namelist():
                    if n.startswith("android/") and n.endswith(".class"):
                        self.known.add(n[:-6].replace("/", "."))
        for s in sources:
            for m in re.finditer(r"^(?:[ \t]*(?:public|private|protected|internal|abstract|open|final|sealed|data|inner|static|enum|annotation)\s+)*"
                                 r"(?:class|interface|object)\s+(\w+)", s.code, re.M):
                self.known.add((s.pkg + "." if s.pkg else "") + m.group(1))

    def resolve(self, simple, src):
        """A type named in src -> the name a layout uses, or None."""
        simple = simple.strip().rstrip("?")
        if simple in ("View", "T", "V", "Any", "Object"):
            return None
        head = simple.split(".")[0]
        if "." in simple and head[:1].islower():
            fqn = simple
        elif head in src.imports:
            fqn = src.imports[head] + simple[len(head):]
        else:
            fqn = None
            for p in SIMPLE_NAME_PACKAGES:
                if p + simple in self.known:
                    fqn = p + simple
                    break
            if fqn is None and src.pkg and src.pkg + "." + simple in self.known:
                fqn = src.pkg + "." + simple
        if fqn is None:
            return None
        # nested classes: Outer.Inner -> Outer$Inner where Outer is a class
        parts = fqn.split(".")
        for i in range(len(parts) - 1, 0, -1):
            outer = ".".join(parts[:i])
            if outer in self.known and parts[i - 1][:1].isupper():
                fqn = outer + "$" + "$".join(parts[i:])
                break
        if fqn not in self.known and fqn.replace("$", ".") not in self.known:
            return None
        if fqn in ("android.view.View",):
            return None
        fqn = ABSTRACT_VIEWS.get(fqn, fqn)
        for p in SIMPLE_NAME_PACKAGES:
            if fqn.startswith(p) and "." not in fqn[len(p):] and "$" not in fqn:
                return fqn[len(p):]
        return fqn


# ---------------------------------------------------------------- values from names

def name_hash(name):
    return hashlib.sha256(name.encode("utf-8")).digest()


def mid_tone(name):
    h = name_hash(name)
    hue = h[0] / 255.0
    sat = 0.40 + 0.25 * h[1] / 255.0
    val = 0.60 + 0.18 * h[2] / 255.0
    r, g, b = colorsys.hsv_to_rgb(hue, sat, val)
    return int(round(r * 255)), int(round(g * 255)), int(round(b * 255))


COLOR_WORDS = OrderedDict([
    ("transparent", "#00000000"), ("white", "#FFFFFF"), ("black", "#000000"), ("red", "#FF0000"),
    ("green", "#00A000"), ("blue", "#0000FF"), ("yellow", "#FFFF00"), ("gray", "#808080"),
    ("grey", "#808080"), ("pink", "#FFC0CB"), ("purple", "#800080"), ("orange", "#FFA500"),
])
HEX_RUN = re.compile(r"(?<![0-9a-fA-F])([0-9a-fA-F]{8}|[0-9a-fA-F]{6}|[0-9a-fA-F]{3})(?![0-9a-fA-F])")


def words(name):
    out = []
    for part in name.split("_"):
        out += [w.lower() for w in re.findall(r"[A-Z]?[a-z]+|[A-Z]+(?![a-z])|\d+", part)]
    return out


def color_value(name):
    for m in HEX_RUN.finditer(name):
        run = m.group(1)
        if re.search(r"\d", run):
            if len(run) == 3:
                run = "".join(c * 2 for c in run)
            return "#" + run.upper()
    for w in words(name):
        if w in COLOR_WORDS:
            return COLOR_WORDS[w]
    return "#%02X%02X%02X" % mid_tone(name)


def dimen_value(name):
    low = name.lower()
    m = (re.search(r"(?:^|_)(dp|dip|sp|px)_?(\d+(?:_\d+)?)(?:_|$)", low)
         or re.search(r"(?:^|_)(\d+(?:_\d+)?)_?(dp|dip|sp|px)(?:_|$)", low))
    if m:
        a, b = m.group(1), m.group(2)
        unit, num = (a, b) if not a[0].isdigit() else (b, a)
        unit = "dp" if unit == "dip" else unit
        return num.replace("_", ".") + unit
    m = re.match(r"^[xy](\d+)$", low)
    if m:
        return m.group(1) + "dp"
    m = re.search(r"(?:^|_)(\d+)(?:_|$)", low)
    if m:
        unit = "sp" if re.search(r"(?:^|_)(?:sp|text|font)(?:_|$)", low) else "dp"
        return m.group(1) + unit
    return "8dp"


# ---------------------------------------------------------------- files

def png(rgb, size=48):
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"tEXt", b"Comment\x00" + PNG_MARK)
            + chunk(b"IDAT", zlib.compress(raw, 9))
            + chunk(b"IEND", b""))


def silent_wav(rate=8000, frames=800):
    data = b"\x00\x00" * frames
    info = b"INFO" + b"ICMT" + struct.pack("<I", len(WAV_MARK) + 1) + WAV_MARK + b"\x00"
    if len(info) % 2:
        info += b"\x00"
    fmt = struct.pack("<HHIIHH", 1, 1, rate, rate * 2, 2, 16)
    body = (b"WAVE" + b"fmt " + struct.pack("<I", len(fmt)) + fmt
            + b"LIST" + struct.pack("<I", len(info)) + info
            + b"data" + struct.pack("<I", len(data)) + data)
    return b"RIFF" + struct.pack("<I", len(body)) + body


def merge_root(res, layout):
    """True where the app's layout NAME is a <merge> (an <include> of it takes no id)."""
    p = os.path.join(res, "layout", layout + ".xml")
    return os.path.exists(p) and re.search(r"^\s*<merge\b", re.sub(r"<\?xml[^>]*>|<!--.*?-->", "", read(p), flags=re.S)) is not None


def xml_file(body):
    return '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + "\n" + body


# ---------------------------------------------------------------- usage analysis

def around(src, start, end, before=240, after=160):
    return src.code[max(0, start - before):start], src.code[end:end + after]


def anim_root(uses):
    for src, s, e in uses:
        pre, post = around(src, s, e)
        m = re.search(r"\(\s*(\w+Animation)\s*\)\s*(?:\w+\.)*loadAnimation\s*\([^;]*$", pre)
        if not m:
            m = re.match(r"\s*\)\s*(?:!!)?\s*as\??\s*(\w+Animation)\b", post)
        if m:
            return {"TranslateAnimation": "translate", "RotateAnimation": "rotate", "ScaleAnimation": "scale",
                    "AlphaAnimation": "alpha", "AnimationSet": "set"}.get(m.group(1), "alpha")
    return "alpha"


def animator_root(uses):
    for src, s, e in uses:
        pre, post = around(src, s, e)
        m = re.search(r"\(\s*(ObjectAnimator|ValueAnimator|AnimatorSet)\s*\)\s*(?:\w+\.)*loadAnimator\s*\([^;]*$", pre) \
            or re.match(r"\s*\)\s*(?:!!)?\s*as\??\s*(ObjectAnimator|ValueAnimator|AnimatorSet)\b", post)
        if m:
            return {"ObjectAnimator": "objectAnimator", "ValueAnimator": "animator", "AnimatorSet": "set"}[m.group(1)]
    return "set"


def is_frame_animation(uses):
    for src, s, e in uses:
        pre, post = around(src, s, e, 160, 400)
        if re.search(r"loadAnimation\s*\(\s*$", pre):
            return True
        if re.search(r"\(\s*AnimationDrawable\s*\)|\bas\??\s+AnimationDrawable\b", post[:300]):
            return True
    return False


def array_kind(uses):
    kinds = set()
    for src, s, e in uses:
        pre, _ = around(src, s, e, 400, 0)
        calls = re.findall(r"\b(getStringArray|getTextArray|getIntArray|obtainTypedArray)\s*\(", pre)
        if calls:
            kinds.add(calls[-1])
    if kinds & {"getStringArray", "getTextArray"}:
        return "string-array"
    if "getIntArray" in kinds:
        return "integer-array"
    return "array"


def raw_kind(uses):
    for src, s, e in uses:
        pre, post = around(src, s, e, 200, 100)
        if re.search(r"(?i)lottie|setAnimation\s*\(\s*$", pre):
            return "json"
    return "wav"


FORMAT_OF = {
    "getColor": "color", "getColorStateList": "reference|color", "getComplexColor": "reference|color",
    "getDimension": "dimension", "getDimensionPixelSize": "dimension", "getDimensionPixelOffset": "dimension",
    "getLayoutDimension": "dimension", "getBoolean": "boolean", "getInt": "integer", "getInteger": "integer",
    "getString": "string", "getText": "string", "getNonResourceString": "string", "getTextArray": "reference",
    "getResourceId": "reference", "getDrawable": "reference", "getFont": "reference", "getFloat": "float",
    "getFraction": "fraction",
}


def styleable_formats(src, start, end):
    """Formats a `R.styleable.X_y` use at start..end implies."""
    pre = src.code[max(0, start - 200):start]
    m = re.search(r"\b(get\w+|hasValue|peekValue|getIndex)\s*\(\s*(?:[\w.]+\.)?$", pre)
    if m:
        f = FORMAT_OF.get(m.group(1))
        return {f} if f else set()
    # `attr == R.styleable.X_y` (or `R.styleable.X_y ->`, `case`): the getter that follows
    post = src.code[end:end + 400]
    cut = re.search(r"R\.styleable\.|\bstyleable\.", post)
    if cut:
        post = post[:cut.start()]
    calls = [FORMAT_OF[c] for c in re.findall(r"\b(get\w+)\s*\(", post) if c in FORMAT_OF]
    return {calls[0]} if calls else set()


def numeric_styleable_reads(src, styleable):
    """index -> formats from `ta = obtainStyledAttributes(.., R.styleable.X ..)` then `ta.getColor(2, ..)`."""
    out = defaultdict(set)
    for m in re.finditer(r"(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*[^;\n]*obtainStyledAttributes\([^;\n]*\bstyleable\." +
                         re.escape(styleable) + r"\b", src.code):
        var = m.group(1)
        for g in re.finditer(r"\b" + re.escape(var) + r"\s*\.\s*(get\w+)\s*\(\s*(\d+)\s*[,)]", src.code):
            f = FORMAT_OF.get(g.group(1))
            if f:
                out[int(g.group(2))].add(f)
    return out


def merge_formats(fs):
    parts = set()
    for f in fs:
        parts.update(f.split("|"))
    if not parts:
        return UNION
    return "|".join(p for p in FORMAT_ORDER if p in parts)


# the receiver of a lookup: `view.`, `getRoot().`, `this.mRoot.`
CHAIN = r"[\w.]*(?:\(\s*\)\s*\.\s*[\w.]*)*$"
LOOKUP_HINT = {"setText": "TextView", "setTextColor": "TextView", "setHint": "TextView",
               "setImageResource": "ImageView", "setImageDrawable": "ImageView", "setImageBitmap": "ImageView"}


def view_lookups(src, classes, unresolved):
    """id -> candidate view classes, for the ids the file looks up (ids in argument position);
    class names that exist nowhere go to `unresolved` as (id, name)."""
    out = OrderedDict()
    for t, name, s, e in src.refs:
        if t != "id":
            continue
        pre = src.code[max(0, s - 300):s]
        post = src.code[e:e + 200]
        if not re.search(r"[(,]\s*$", pre):
            continue
        cands = out.setdefault(name, [])
        call = re.search(r"\b(\w+)\s*(?:<\s*([\w.]+)\s*\??\s*>)?\s*\(\s*$", pre)
        found = []
        inc = re.search(r"\b(\w+)Binding\s*\.\s*bind\s*\(\s*" + CHAIN[:-1] + r"\b(?:findViewById|requireViewById)\s*(?:<[^>]*>)?\s*\(\s*$", pre)
        if inc:
            cands.append("@layout/" + re.sub(r"(?<=[a-z0-9])(?=[A-Z])", "_", inc.group(1)).lower())
            continue
        deref = re.match(r"\s*\)\s*(?:!!|\?)?\s*\.", post)  # the view is not what is kept
        if call:
            if call.group(2):
                found.append(call.group(2))
            head = pre[:call.start()] if not deref else ""
            m = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.]*(?:\(\s*\)\s*\.\s*[\w.]*)*$", head)
            if m:
                found.append(m.group(1))
            if call.group(1) in LOOKUP_HINT:
                found.append(LOOKUP_HINT[call.group(1)])
        m = re.match(r"\s*\)\s*(?:!!)?\s*as\??\s*([A-Z][\w.]*)", post)
        if m:
            found.append(m.group(1))
        if not found and call and not deref:
            # an assignment: the declared type of the target
            stmt = pre[:call.start()]
            stmt = re.split(r"[;{}\n]\s*(?=[^;{}\n]*$)", stmt)[-1]
            m = re.search(r"(?:^|\b)(?:([A-Z][\w.]*)(?:<[^>]*>)?\s+)?(?:this\.)?(\w+)\s*=\s*" + CHAIN, stmt)
            if m:
                if m.group(1):
                    found.append(m.group(1))
                else:
                    var = m.group(2)
                    d = (re.search(r"\b(?:val|var)\s+" + re.escape(var) + r"\s*:\s*([A-Z][\w.]*)", src.code)
                         or re.search(r"\b([A-Z][\w.]*)(?:<[^>]*>)?\s+(?:\w+\s*,\s*)*" + re.escape(var) + r"\s*[;=,)]", src.code))
                    if d:
                        found.append(d.group(1))
            m = re.search(r"\b(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*" + CHAIN, stmt)
            if m:
                found.append(m.group(1))
        for f in found:
            r = classes.resolve(f, src)
            if r:
                cands.append(r)
            elif f not in ("View", "T", "V", "Any", "Object"):
                unresolved.add((name, f))
    return out


# ---------------------------------------------------------------- main

def main(argv):
    res = os.path.join(ROOT, "src", "main", "res")
    clean = "--clean" in argv
    report_path = None
    if "--res" in argv:
        res = os.path.abspath(argv[argv.index("--res") + 1])
    if "--report" in argv:
        report_path = argv[argv.index("--report") + 1]

    own = []
    for d, _, files in walk(res):
        for f in files:
            p = os.path.join(d, f)
            if is_ours(p):
                own.append(p)
    if clean:
        for p in own:
            os.remove(p)
        print("gen_placeholders: removed %d files" % len(own))
        return 0

    sources = load_sources()
    uses = defaultdict(list)  # (type, name) -> [(src, start, end)]
    for s in sources:
        for t, n, a, b in s.refs:
            uses[(t, n)].append((s, a, b))

    # @type/name and ?attr/name in the app's res (less this script's files) and the manifest
    xml_refs = set()
    texts = [read(MANIFEST)] if os.path.exists(MANIFEST) else []
    for d, _, files in walk(res):
        for f in files:
            p = os.path.join(d, f)
            if f.endswith(".xml") and f != "public.xml" and p not in own:
                texts.append(read(p))
    for t in texts:
        t = re.sub(r"<!--.*?-->", "", t, flags=re.S)
        for m in re.finditer(r"@(?!android:|\*android:|\+)(" + TYPE_ALT + r")/([\w.]+)", t):
            xml_refs.add((m.group(1), m.group(2).replace(".", "_")))
        for m in re.finditer(r'="\?(?!android:|\*android:)(?:attr/)?([A-Za-z_]\w*)"', t):
            xml_refs.add(("attr", m.group(1)))
        for m in re.finditer(r'<style\b[^>]*\bparent="(?!android:|@android:)(?:@style/)?([\w.]+)"', t):
            xml_refs.add(("style", m.group(1).replace(".", "_")))

    app_defined = set()
    scan_res(res, app_defined, True)
    libs = lib_defined()
    fw_attrs = framework_attrs()
    defined = app_defined | libs

    wanted = set(uses) | xml_refs
    missing = defaultdict(set)
    for t, n in wanted:
        if (t, n) not in defined:
            missing[t].add(n)

    # ---- styleables: split X_y fields, add the decompiled attrs
    d_arrays, d_index = decompiled_styleables()

    def used_as_array(n):
        for src, s, e in uses.get(("styleable", n), []):
            if re.search(r"obtainStyledAttributes\s*\([^()]*$", src.code[max(0, s - 300):s]):
                return True
        return False

    arrays_known = set(d_arrays) | STYLEABLE_ARRAYS | {
        n for t, n in wanted if t == "styleable" and ("_" not in n or used_as_array(n))}

    def split_field(field):
        best = None
        for a in arrays_known:
            if field.startswith(a + "_") and (best is None or len(a) > len(best)):
                best = a
        if best is None:
            m = re.match(r"^([A-Z][A-Za-z0-9]*)_(.+)$", field)
            return (m.group(1), m.group(2)) if m else (None, None)
        return best, field[len(best) + 1:]

    styleables = OrderedDict()  # name -> {attr: set(formats)}
    unsettled = []
    for field in sorted(missing.get("styleable", ())):
        if field in arrays_known:
            styleables.setdefault(field, {})
            continue
        x, y = split_field(field)
        if x is None:
            unsettled.append("styleable %s: no styleable name found in it" % field)
            continue
        if ("styleable", x) in defined:
            unsettled.append("styleable %s: %s is defined elsewhere without attr %s" % (field, x, y))
            continue
        styleables.setdefault(x, {}).setdefault(y, set())
    # the decompiled attrs, in index order
    order = {}
    for x in list(styleables):
        fields = sorted((i, f[len(x) + 1:]) for f, i in d_index.items()
                        if f.startswith(x + "_") and split_field(f)[0] == x)
        if fields:
            order[x] = [a for _, a in fields]
            for a in order[x]:
                styleables[x].setdefault(a, set())
    # formats from the code that reads them
    for (t, n), us in sorted(uses.items(), key=lambda kv: kv[0]):
        if t != "styleable" or n in arrays_known:
            continue
        x, y = split_field(n)
        if x in styleables and y in styleables[x]:
            for src, s, e in us:
                styleables[x][y] |= styleable_formats(src, s, e)
    for x in styleables:
        if x not in order:
            continue
        for src in sorted({u[0] for u in uses.get(("styleable", x), [])}, key=lambda s: s.path):
            for i, fs in sorted(numeric_styleable_reads(src, x).items()):
                if i < len(order[x]):
                    styleables[x][order[x][i]] |= fs
                else:
                    unsettled.append("styleable %s: index %d read in %s but the styleable has %d attrs"
                                     % (x, i, os.path.relpath(src.path, ROOT), len(order[x])))
    for x in styleables:
        if x not in order and not styleables[x]:
            unsettled.append("styleable %s: no attrs named anywhere (empty declare-styleable)" % x)

    # attrs: one global definition each (merged formats), unless defined elsewhere
    attr_formats = defaultdict(set)
    for x, attrs in styleables.items():
        for a, fs in attrs.items():
            if a.startswith("android_") and a[8:] in fw_attrs:
                continue
            if ("attr", a) in defined:
                continue
            attr_formats[a] |= fs
    for n in missing.get("attr", ()):
        attr_formats[n] |= set()

    # ---- what to write
    outputs = {}        # relative path -> bytes
    counts = defaultdict(int)

    def put(rel, data, kind):
        outputs[rel] = data if isinstance(data, bytes) else data.encode("utf-8")
        counts[kind] += 1

    for n in sorted(missing.get("drawable", ())):
        us = uses.get(("drawable", n), [])
        if is_frame_animation(us):
            put("drawable/%s.xml" % n, xml_file(
                '<animation-list %s>\n    <item android:duration="100">\n        <shape android:shape="rectangle">\n'
                '            <solid android:color="%s"/>\n            <size android:width="48px" android:height="48px"/>\n'
                '        </shape>\n    </item>\n</animation-list>\n' % (ANDROID_NS, "#%02X%02X%02X" % mid_tone(n))), "drawable")
        else:
            put("drawable-nodpi/%s.png" % n, png(mid_tone(n)), "drawable")
    for n in sorted(missing.get("mipmap", ())):
        put("mipmap-nodpi/%s.png" % n, png(mid_tone(n)), "mipmap")
    for n in sorted(missing.get("anim", ())):
        root = anim_root(uses.get(("anim", n), []))
        attrs = {"alpha": 'android:fromAlpha="1.0" android:toAlpha="1.0"',
                 "translate": 'android:fromXDelta="0" android:toXDelta="0" android:fromYDelta="0" android:toYDelta="0"',
                 "rotate": 'android:fromDegrees="0" android:toDegrees="0"',
                 "scale": 'android:fromXScale="1.0" android:toXScale="1.0" android:fromYScale="1.0" android:toYScale="1.0"',
                 "set": ""}[root]
        put("anim/%s.xml" % n, xml_file("<%s %s%s/>\n" % (root, ANDROID_NS, " " + attrs if attrs else "")), "anim")
    for n in sorted(missing.get("animator", ())):
        root = animator_root(uses.get(("animator", n), []))
        put("animator/%s.xml" % n, xml_file("<%s %s/>\n" % (root, ANDROID_NS)), "animator")
    for n in sorted(missing.get("menu", ())):
        put("menu/%s.xml" % n, xml_file("<menu %s/>\n" % ANDROID_NS), "menu")
    for n in sorted(missing.get("xml", ())):
        low = n.lower()
        if "network_security" in low:
            body = "<network-security-config/>\n"
        elif "path" in low or "provider" in low:
            body = "<paths/>\n"
        else:
            body = "<paths/>\n"
            unsettled.append("xml %s: use unclear, written as an empty <paths/>" % n)
        put("xml/%s.xml" % n, xml_file(body), "xml")
    for n in sorted(missing.get("raw", ())):
        if raw_kind(uses.get(("raw", n), [])) == "json":
            put("raw/%s.json" % n, '{"v":"5.5.7","nm":"gen_placeholders","fr":30,"ip":0,"op":1,"w":48,"h":48,"layers":[]}\n', "raw")
        else:
            put("raw/%s.wav" % n, silent_wav(), "raw")
    for n in sorted(missing.get("font", ())):
        if os.path.exists(FONT_SOURCE):
            with open(FONT_SOURCE, "rb") as f:
                put("font/%s.ttf" % n, f.read(), "font")
        else:
            unsettled.append("font %s: %s is absent (apt-get install fonts-dejavu-core)" % (n, FONT_SOURCE))

    # layouts
    classes = None
    layout_ids = set()
    binder = ""
    for s in sources:
        if s.path.endswith("DataBinderMapperImpl.java"):
            binder += s.raw
    # which files inflate which missing layouts; lookups in a file that inflates one of them are
    # strong evidence, in a file that inflates several only where the others don't explain them
    inflaters = defaultdict(list)   # layout -> [src]
    inflated = defaultdict(set)     # src path -> missing layouts it names
    for n in sorted(missing.get("layout", ())):
        for src, _, _ in uses.get(("layout", n), []):
            if src.path.endswith("DataBinderMapperImpl.java"):
                continue
            if src not in inflaters[n]:
                inflaters[n].append(src)
            inflated[src.path].add(n)
    if inflaters:
        classes = Classes(sources)
    lookups = {}
    for n, srcs in inflaters.items():
        for src in srcs:
            if src.path not in lookups:
                unresolved = set()
                lookups[src.path] = view_lookups(src, classes, unresolved)
                for vid, cls in sorted(unresolved):
                    unsettled.append("layout %s: id %s is a %s in %s, a class found nowhere; written as View"
                                     % ("/".join(sorted(inflated[src.path])), vid, cls, os.path.relpath(src.path, ROOT)))
    strong = defaultdict(lambda: defaultdict(list))
    for n, srcs in inflaters.items():
        for src in srcs:
            if len(inflated[src.path]) == 1:
                for vid, c in lookups[src.path].items():
                    strong[n][vid].extend(c)
    binding_files = {os.path.basename(src.path).split(".")[0]: src for src in sources
                     if re.search(r"Binding(?:Impl)?\.(?:java|kt)$", src.path)}
    for n in sorted(missing.get("layout", ())):
        camel = "".join(w[:1].upper() + w[1:] for w in n.split("_")) + "Binding"
        owner = next((binding_files[c] for c in (camel, camel + "Impl") if c in binding_files
                      and re.search(r"\blayout\.%s\b" % re.escape(n), binding_files[c].code)), None)
        if owner:
            unsettled.append("layout %s: %s exists, so build/gen_layouts.py writes this layout (run it)"
                             % (n, os.path.relpath(owner.path, ROOT)))
            continue
        files = OrderedDict((src.path, src) for src in inflaters.get(n, []))
        views = OrderedDict()
        for src in files.values():
            siblings = inflated[src.path] - {n}
            for vid, cands in lookups[src.path].items():
                if not siblings or vid in strong[n]:
                    views.setdefault(vid, []).extend(strong[n].get(vid, []) if siblings else cands)
                    continue
                explained = set()
                for o in siblings:
                    explained |= set(strong[o].get(vid, []))
                rest = [c for c in cands if c not in explained]
                views.setdefault(vid, []).extend(rest or cands)
        root = "FrameLayout"
        lines = []
        for vid, cands in views.items():
            cls = "View"
            incs = sorted(set(c for c in cands if c.startswith("@layout/")))
            cands = [c for c in cands if not c.startswith("@layout/")]
            inc = next((c for c in incs if c[8:] != n and not merge_root(res, c[8:])
                        and (("layout", c[8:]) in defined or c[8:] in missing.get("layout", ()))), None)
            if inc:
                lines.append('    <include\n        android:id="@+id/%s"\n        layout="%s"\n'
                             '        android:layout_width="wrap_content"\n        android:layout_height="wrap_content" />' % (vid, inc))
                layout_ids.add(vid)
                continue
            if cands:
                best = sorted(set(cands), key=lambda c: (-cands.count(c), c))
                cls = best[0]
                if len(best) > 1:
                    unsettled.append("layout %s: id %s looked up as %s; used %s" % (n, vid, ", ".join(best), cls))
            if cls.endswith("Guideline"):
                root = "androidx.constraintlayout.widget.ConstraintLayout"
            extra = ""
            if cls.endswith("Guideline"):
                extra = '\n        android:orientation="%s"' % ("vertical" if "vertical" in vid.lower() else "horizontal")
            lines.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n'
                         '        android:layout_height="wrap_content"%s />' % (cls, vid, extra))
            layout_ids.add(vid)
        tag = ""
        if '"layout/%s_0"' % n in binder:
            tag = '\n    android:tag="layout/%s_0"' % n
        body = '<%s\n    %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"%s' % (root, ANDROID_NS, tag)
        body += (">\n" + "\n".join(lines) + "\n</%s>\n" % root) if lines else " />\n"
        if not files:
            unsettled.append("layout %s: named only in res/ or by the data-binding mapper; no views" % n)
        put("layout/%s.xml" % n, xml_file(body), "layout")

    # values
    values = defaultdict(list)
    for n in sorted(missing.get("string", ())):
        v = n
        if v[:1] in "@?":
            v = "\\" + v
        values["string"].append('    <string name="%s">%s</string>' % (n, v.replace("'", "\\'")))
    for n in sorted(missing.get("plurals", ())):
        values["plurals"].append('    <plurals name="%s">\n        <item quantity="other">%s</item>\n    </plurals>' % (n, n))
    for n in sorted(missing.get("color", ())):
        values["color"].append('    <color name="%s">%s</color>' % (n, color_value(n)))
    for n in sorted(missing.get("dimen", ())):
        values["dimen"].append('    <dimen name="%s">%s</dimen>' % (n, dimen_value(n)))
    for n in sorted(missing.get("integer", ())):
        values["integer"].append('    <integer name="%s">0</integer>' % n)
    for n in sorted(missing.get("bool", ())):
        values["bool"].append('    <bool name="%s">false</bool>' % n)
    for n in sorted(missing.get("id", ())):
        if n not in layout_ids:
            values["id"].append('    <item type="id" name="%s"/>' % n)
    for n in sorted(missing.get("array", ())):
        kind = array_kind(uses.get(("array", n), []))
        values["array"].append('    <%s name="%s"/>' % (kind, n))
        if n.startswith("family_titles"):
            unsettled.append("array %s: read by tab position; empty, so a tab past the array throws" % n)

    # styles
    dotted = {}
    corpus = [s.raw for s in sources] + texts
    style_names = sorted(missing.get("style", ()))
    if style_names:
        want = set(style_names)
        for t in corpus:
            for m in re.finditer(r"\b([A-Za-z]\w*(?:\.[A-Za-z]\w*)+)\b", t):
                u = m.group(1).replace(".", "_")
                if u in want and not m.group(1).startswith(("R.", "com.", "android.")):
                    dotted.setdefault(u, m.group(1))
    for n in style_names:
        us = uses.get(("style", n), [])
        ctx = " ".join(src.code[max(0, s - 120):s] for src, s, e in us)
        low = n.lower()
        if "anim" in low or re.search(r"windowAnimations\s*=\s*[\w.]*$|setWindowAnimations\s*\(\s*[\w.]*$", ctx):
            parent = ""
        elif "textappearance" in low or "setTextAppearance" in ctx:
            parent = "TextAppearance.AppCompat"
        elif "bottomsheet" in low:
            parent = "Theme.Design.Light.BottomSheetDialog"
        elif re.search(r"dialog|dlg|alert", low) or re.search(r"Dialog\w*\s*\(|setStyle\s*\(", ctx):
            parent = "Theme.AppCompat.Light.Dialog"
        elif "theme" in low or "setTheme" in ctx:
            parent = "Theme.AppCompat.Light.NoActionBar"
        else:
            parent = ""
        name = dotted.get(n, n)
        values["style"].append('    <style name="%s" parent="%s" />' % (name, parent))

    # attrs and styleables
    for a in sorted(attr_formats):
        values["attr"].append('    <attr name="%s" format="%s" />' % (a, merge_formats(attr_formats[a])))
    for x in sorted(styleables):
        attrs = order.get(x, []) + sorted(a for a in styleables[x] if a not in order.get(x, []))
        if not attrs:
            values["attr"].append('    <declare-styleable name="%s" />' % x)
            continue
        values["attr"].append('    <declare-styleable name="%s">' % x)
        for a in attrs:
            if a.startswith("android_") and a[8:] in fw_attrs:
                values["attr"].append('        <attr name="android:%s" />' % a[8:])
            else:
                values["attr"].append('        <attr name="%s" />' % a)
        values["attr"].append("    </declare-styleable>")
    counts["styleable"] = len(styleables)
    counts["attr"] = len(attr_formats)

    for t, fname in VALUE_FILES.items():
        if values.get(t):
            if t != "attr":
                counts[t] = len(values[t])
            put("values/" + fname, xml_file("<resources>\n" + "\n".join(values[t]) + "\n</resources>\n"), "_values")

    for t in sorted(missing):
        if t in ("transition", "interpolator", "navigation", "fraction"):
            for n in sorted(missing[t]):
                unsettled.append("%s %s: no placeholder kind for this type" % (t, n))

    # ---- write: own stale files go, others are rewritten only when they change
    written = removed = 0
    for p in own:
        rel = os.path.relpath(p, res)
        if rel not in outputs:
            os.remove(p)
            removed += 1
    for rel in sorted(outputs):
        p = os.path.join(res, rel)
        if os.path.exists(p) and not is_ours(p):
            unsettled.append("%s: a file not written here is in the way; left alone" % rel)
            continue
        if os.path.exists(p):
            with open(p, "rb") as f:
                if f.read() == outputs[rel]:
                    continue
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, "wb") as f:
            f.write(outputs[rel])
        written += 1
    for d, dirs, files in sorted(os.walk(res), reverse=True):
        if d != res and not os.listdir(d):
            os.rmdir(d)

    summary = ", ".join("%s %d" % (k, v) for k, v in sorted(counts.items()) if not k.startswith("_"))
    print("gen_placeholders: %s (%d files written, %d removed)" % (summary, written, removed))
    if report_path:
        with open(report_path, "w") as f:
            f.write("placeholders: " + summary + "\n")
            for t in sorted(missing):
                f.write("%s (%d): %s\n" % (t, len(missing[t]), " ".join(sorted(missing[t]))))
            f.write("\nunsettled:\n")
            for u in unsettled:
                f.write("  " + u + "\n")
    for u in unsettled:
        print("  note: " + u)
    return 0


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))
