/*
 * The two reasons an install can be refused: a version downgrade or a different signer.
 */
package app.download;

public enum BlockReason {
    DOWNGRADE,
    DIFFERENT_SIGNER
}
