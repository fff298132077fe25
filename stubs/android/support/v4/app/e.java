// Stand-in for the support library's fragment transaction (obfuscated name e): collects
// operations and runs them in order on commit.
package android.support.v4.app;

import java.util.ArrayList;

public final class e {
    public final j manager;
    public final ArrayList<a_2> ops = new ArrayList<>();
    public int enterAnimation;

    public e(j manager) {
        this.manager = manager;
    }

    /** The enter, exit, pop-enter and pop-exit animations; the new screen slides in with the first. */
    public e o(int enter, int exit, int popEnter, int popExit) {
        enterAnimation = enter;
        return this;
    }

    /** Shows this screen in place of the current one. */
    public e n(g_2 fragment) {
        return f(new a_2(2, fragment));
    }

    /** Adds an operation. */
    public e f(a_2 op) {
        ops.add(op);
        return this;
    }

    /** Commits: runs the operations in order. */
    public int h() {
        for (a_2 op : ops) {
            if (op.a == 2) {
                manager.replace(op.b, enterAnimation);
            } else if (op.a == 6) {
                manager.detach(op.b);
            } else if (op.a == 7) {
                manager.attach(op.b, 0);
            }
        }
        return 0;
    }

    /** One operation: 2 replace, 6 detach, 7 attach. */
    public static final class a_2 {
        public final int a;
        public final g_2 b;

        public a_2(int command, g_2 fragment) {
            this.a = command;
            this.b = fragment;
        }
    }
}
