// NeoForge stand-in.
package net.neoforged.neoforge.transfer.transaction;
public final class Transaction implements TransactionContext, AutoCloseable {
    public static Transaction open(TransactionContext outer) { return new Transaction(); }
    /**
     * Commit and close do nothing here, so changes stay even without a commit.
     */
    public void commit() {}
    public void close() {}
}
