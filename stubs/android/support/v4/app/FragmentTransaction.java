// Stand-in for the support library's fragment transaction: collects operations and runs them in
// order on commit.
package android.support.v4.app;

import java.util.ArrayList;

public final class FragmentTransaction {
    public final FragmentManager manager;
    public final ArrayList<Op> ops = new ArrayList<>();
    public int enterAnimation;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** The enter, exit, pop-enter and pop-exit animations; the new screen slides in with the first. */
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        enterAnimation = enter;
        return this;
    }

    /** Shows this screen in place of the current one. */
    public FragmentTransaction replace(Fragment fragment) {
        return addOp(new Op(Op.REPLACE, fragment));
    }

    /** Adds an operation. */
    public FragmentTransaction addOp(Op op) {
        ops.add(op);
        return this;
    }

    /** Commits: runs the operations in order. */
    public int commit() {
        for (Op op : ops) {
            if (op.cmd == Op.REPLACE) {
                manager.replace(op.fragment, enterAnimation);
            } else if (op.cmd == Op.DETACH) {
                manager.detach(op.fragment);
            } else if (op.cmd == Op.ATTACH) {
                manager.attach(op.fragment, 0);
            }
        }
        return 0;
    }

    /** One operation: a command and the screen it acts on. */
    public static final class Op {
        public static final int REPLACE = 2;
        public static final int DETACH = 6;
        public static final int ATTACH = 7;

        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
