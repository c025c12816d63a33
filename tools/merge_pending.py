#!/usr/bin/env python3
"""git merge driver for pending.txt (the list only shrinks): keeps the paths that both sides keep."""
import sys
ours, theirs = sys.argv[2], sys.argv[3]
keep = set(open(theirs).read().split())
lines = [l for l in open(ours).read().split() if l in keep]
open(ours, 'w').write(''.join(l + '\n' for l in lines))
