/*
 * Requests focus through the nodes registered in a FocusRequester. For each registered node, it
 * walks the modifier nodes below it depth-first, using an explicit gd1 stack and a second pending
 * stack for delegating nodes. Only nodes with bit 0x400 are examined. The walk for a node ends as
 * soon as an ff0 entry's Y0(7) returns true, and the loop then moves to the next registered node.
 */
package unnamed;

/**
 * Keeps the nodes registered in a. The shared instances b and cancel are rejected by
 * requestFocus(), which reports a message instead of searching.
 */
public final class FocusRequester {
    public static final FocusRequester b;
    public static final FocusRequester cancel;
    public static final FocusRequester d;
    /**
     * requestFocus reads this holder's f field as the node count and its d field as the array that
     * holds the nodes.
     */
    public final gd1 a;

    /**
     * Identity is checked against b and cancel before anything else, so those two shared instances
     * never start a search.
     */
    public static void requestFocus(final FocusRequester requester) {
        if (requester != b) {
            if (requester != FocusRequester.cancel) {
                final gd1 requesterNodes = requester.a;
                final int count = requesterNodes.f;
                // With no registered nodes, the warning is printed to standard output and the
                // method returns without walking anything.
                if (count == 0) {
                    System.out.println((Object)"FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                final Object[] nodes = requesterNodes.d;
                for (int index = 0; index < count; index++) {
                    final FocusRequesterModifierNode requesterNode = (FocusRequesterModifierNode) nodes[index];
                    // The node's d.q flag must be set before its children are visited, and sq0.b
                    // is called with a message when it is not.
                    if (!((na1) requesterNode).d.q) {
                        sq0.b("visitChildren called on an unattached node");
                    }
                    // Depth-first walk over the child nodes until a focus target accepts the request
                    final gd1 stack = new gd1(new na1[16]);
                    final na1 root = ((na1) requesterNode).d;
                    final na1 child = root.i;
                    // When the root has no child through i, its layout-node children seed the
                    // stack, and otherwise that first child is pushed.
                    if (child == null) {
                        MailListLabels.addLayoutNodeChildren(stack, root);
                    }
                    else {
                        stack.b(child);
                    }
                Label_0427:
                    while (stack.f != 0) {
                        // The entry at the last index, f - 1, is taken next, which makes the walk
                        // depth-first.
                        na1 entry = (na1) stack.k(stack.f - 1);
                        // When bit 0x400 is absent from g, MailListLabels.addLayoutNodeChildren is applied to the entry and the
                        // walk moves on.
                        if ((entry.g & 0x400) == 0x0) {
                            MailListLabels.addLayoutNodeChildren(stack, entry);
                            continue;
                        }
                        // Follows the i chain to the first entry with bit 0x400 in f, and only
                        // that entry's subtree is searched.
                        for (; entry != null; entry = entry.i) {
                            if ((entry.f & 0x400) != 0x0) {
                                gd1 pending = null;
                                while (entry != null) {
                                    if (entry instanceof ff0) {
                                        if (((ff0) entry).Y0(7)) {
                                            // This labeled break leaves only the stack loop, so
                                            // the for loop still goes on to the next registered
                                            // node.
                                            break Label_0427;
                                        }
                                    }
                                    else if ((entry.f & 0x400) != 0x0 && entry instanceof DelegatingNode) {
                                        int matches = 0;
                                        for (na1 delegate = ((DelegatingNode) entry).s; delegate != null; delegate = delegate.i) {
                                            if ((delegate.f & 0x400) != 0x0) {
                                                if (++matches == 1) {
                                                    entry = delegate;
                                                }
                                                else {
                                                    if (pending == null) {
                                                        pending = new gd1(new na1[16]);
                                                    }
                                                    if (entry != null) {
                                                        pending.b(entry);
                                                        entry = null;
                                                    }
                                                    pending.b(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached after an ff0 entry returns false, after a delegating
                                    // node with zero or several matches, or after a non-matching
                                    // node, and the next entry comes from pending.
                                    entry = MailListLabels.pop(pending);
                                }
                                // Once the chain under the first matching entry is exhausted,
                                // scanning of the i chain stops and the stack loop continues.
                                break;
                            }
                        }
                    }
                }
                return;
            }
            // cancel gets the same message as b and returns without a search.
            qd.w("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        qd.w("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }

    static {
        // Three distinct instances, and requestFocus tells them apart by identity.
        b = new FocusRequester();
        cancel = new FocusRequester();
        d = new FocusRequester();
    }

    public FocusRequester() {
        super();
        // Starts with capacity 16 and no nodes, so requestFocus() warns until nodes are added.
        this.a = new gd1(new FocusRequesterModifierNode[16]);
    }
}
