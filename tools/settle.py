#!/usr/bin/env python3
"""Keeps tools/excluded-sources.txt honest: runs `mvn compile` and puts every file of src/main/java
that fails to compile on the list, again and again until the rest compiles.
  python3 tools/settle.py [--try FILE ...] [-- extra mvn args, e.g. -Dbuild.dir=target-x]
--try takes the named files (paths under src/main/java, or 'all') off the list first."""
import fcntl, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'tools', 'excluded-sources.txt')
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?/staged-src/(\S+?\.(?:kt|java))(?::\[|: \(|:)')


def edit(add=(), remove=()):
    with open(LIST, 'a+') as f:
        fcntl.flock(f, fcntl.LOCK_EX)
        f.seek(0)
        lines = [l.rstrip('\n') for l in f if l.strip()]
        keep = {l.split('#')[0].strip(): l for l in lines}
        if 'all' in remove:
            keep = {}
        for r in remove:
            keep.pop(r, None)
        for a in add:
            keep.setdefault(a, a)
        f.seek(0)
        f.truncate()
        f.writelines(keep[k] + '\n' for k in sorted(keep))


def main():
    args = sys.argv[1:]
    mvn = args[args.index('--') + 1:] if '--' in args else []
    args = args[:args.index('--')] if '--' in args else args
    if args[:1] == ['--try']:
        edit(remove=args[1:])
    for rnd in range(1, 40):
        r = subprocess.run(['mvn', '-B', '-o', 'compile'] + mvn, cwd=ROOT, capture_output=True, text=True)
        bad = sorted({m.group(1) for m in map(ERR.match, r.stdout.splitlines()) if m})
        print(f'round {rnd}: {len(bad)} files fail', flush=True)
        if r.returncode == 0:
            print('compiles')
            return 0
        if not bad:
            print(r.stdout[-4000:])
            return 1
        edit(add=bad)
    return 1


if __name__ == '__main__':
    sys.exit(main())
