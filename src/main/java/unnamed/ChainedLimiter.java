/*
 * Links limiters into a chain through an optional parent; the base methods forward limit and
 * enabled settings up the chain, take capacity from the parent, and combine the allow checks of
 * every node.
 */
package unnamed;

public abstract class ChainedLimiter {
    ChainedLimiter parent;

    public ChainedLimiter() {
    }

    public ChainedLimiter(ChainedLimiter chainedLimiter) {
        this.parent = chainedLimiter;
    }

    /**
     * With no parent this does nothing; the value only reaches nodes that override the method.
     */
    public void setLimitChained(int i) {
        ChainedLimiter chainedLimiter = this.parent;
        if (chainedLimiter != null) {
            chainedLimiter.setLimitChained(i);
        }
    }

    public void setEnabledChained(boolean z) {
        ChainedLimiter chainedLimiter = this.parent;
        if (chainedLimiter != null) {
            chainedLimiter.setEnabledChained(z);
        }
    }

    public int getCapacity() {
        ChainedLimiter chainedLimiter = this.parent;
        // Without a parent this yields Integer.MAX_VALUE, otherwise the parent's capacity
        // unchanged.
        return Math.min(Integer.MAX_VALUE, chainedLimiter != null ? chainedLimiter.getCapacity() : Integer.MAX_VALUE);
    }

    // True only when every parent in the chain allows it and this one matches
    public final boolean isAllowed() {
        // Parents are tested first and the && short-circuits, so matchesSelf runs only when the
        // whole parent chain allows.
        ChainedLimiter chainedLimiter = this.parent;
        return (chainedLimiter == null || chainedLimiter.isAllowed()) && matchesSelf();
    }

    protected abstract boolean matchesSelf();
}
