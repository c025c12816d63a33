#!/usr/bin/env python3
"""git merge driver for pending.txt (the list only shrinks): keeps the paths that both sides keep,
and a path that one side put on it (a piece that waits out of the build)."""
import sys
base, ours, theirs = sys.argv[1], sys.argv[2], sys.argv[3]
old = set(open(base).read().split())
ours_lines = open(ours).read().split()
mine = set(ours_lines)
keep = set(open(theirs).read().split())
lines = [l for l in ours_lines if l in keep or l not in old]
lines += [l for l in open(theirs).read().split() if l not in old and l not in mine]
open(ours, 'w').write(''.join(l + '\n' for l in lines))
