#!/usr/bin/env python3
"""Fills build/out-of-build.txt round by round (see GUIDE: "What the compile set is").

Each round runs `mvn clean compile` (class files left from an earlier round would hide errors), puts every source file that has a compile error on the list, and
with it every file that imports a class or top-level member declared in a listed file (an import
that cannot resolve fails for sure). It stops when the compile passes.

  python3 build/rounds.py            # go on from the current list
  python3 build/rounds.py --retry F  # take the paths listed in file F off the list first
"""
import os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, 'build/out-of-build.txt')
PREP = os.path.join(BASE, 'target/prepared-src/')
ROOTS = {'java/': 'src/main/java/', 'stubs/': 'stubs/'}

KT_ERR = re.compile(r'^\[ERROR\] (/\S+?\.kt): \(\d+, \d+\)')
JAVA_ERR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[\d+')
SUPER = re.compile(r'^\[ERROR\]\s+class ([\w.$]+), unresolved supertypes')
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)
KT_TOP = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|inline|value|annotation|fun|suspend|const|inner)\s+)*'
                    r'(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)


def read_list():
    with open(LIST) as f:
        return f.read().splitlines()


def write_list(lines, new):
    head = [l for l in lines if l.startswith('#') or not l.strip()]
    body = sorted(set(l for l in lines if l.strip() and not l.startswith('#')) | set(new))
    with open(LIST, 'w') as f:
        f.write('\n'.join(head + body) + '\n')


def repo_path(prepared):
    rel = os.path.relpath(prepared, PREP) + ('/' if os.path.isdir(prepared) else '')
    for k, v in ROOTS.items():
        if rel.startswith(k):
            return v + rel[len(k):]
    return None


def sources():
    out = []
    for root in ('src/main/java', 'stubs'):
        for dp, _, fn in os.walk(os.path.join(BASE, root)):
            for n in fn:
                if n.endswith(('.java', '.kt')):
                    out.append(os.path.relpath(os.path.join(dp, n), BASE))
    return out


def declared(path, text):
    m = PKG.search(text)
    pkg = m.group(1) + '.' if m else ''
    names = {os.path.basename(path).split('.')[0]}
    if path.endswith('.kt'):
        names |= set(KT_TOP.findall(text))
    return {pkg + n for n in names}


def closure(out):
    """Adds every file that imports something declared only in a listed file."""
    texts = {}
    for p in sources():
        with open(os.path.join(BASE, p), encoding='utf-8', errors='replace') as f:
            texts[p] = f.read()
    decl_in = {}
    for p, t in texts.items():
        for d in declared(p, t):
            decl_in.setdefault(d, set()).add(p)
    gone = set()
    changed = True
    while changed:
        changed = False
        dead = {d for d, ps in decl_in.items() if ps <= out}
        for p, t in texts.items():
            if p in out:
                continue
            for imp in IMPORT.findall(t):
                if imp in dead:
                    out.add(p)
                    gone.add(p)
                    changed = True
                    break
    return gone


def main():
    if '--retry' in sys.argv:
        back = set(open(sys.argv[sys.argv.index('--retry') + 1]).read().split())
        write_list([l for l in read_list() if l not in back], [])
    env = dict(os.environ, MAVEN_OPTS="-Xmx12g -Xss16m")
    for round_no in range(1, 100):
        log = subprocess.run(['mvn', '-B', 'clean', 'compile'], cwd=BASE, env=env,
                             capture_output=True, text=True).stdout
        with open(os.path.join(BASE, f'target/round-{round_no}.log'), 'w') as f:
            f.write(log)
        if 'BUILD SUCCESS' in log:
            print(f'round {round_no}: compile passes')
            return
        bad = set()
        supers = set()
        for line in log.splitlines():
            m = KT_ERR.match(line) or JAVA_ERR.match(line)
            if m and m.group(1).startswith(PREP):
                bad.add(repo_path(m.group(1)))
            m = SUPER.match(line)
            if m:
                supers.add(m.group(1))
        if supers:
            for p in sources():
                with open(os.path.join(BASE, p), encoding='utf-8', errors='replace') as f:
                    if declared(p, f.read()) & supers:
                        bad.add(p)
        out = set(l for l in read_list() if l.strip() and not l.startswith('#'))
        bad -= out
        bad.discard(None)
        if not bad:
            print(log[-3000:])
            sys.exit(f'round {round_no}: the compile fails with no file to take out')
        out |= bad
        more = closure(out)
        write_list(read_list(), out)
        print(f'round {round_no}: {len(bad)} files with errors, {len(more)} that import them; {len(out)} out', flush=True)


main()
