package app.welvimex.card;

/**
 * ITSO customer media (card) types: CMD1 Mifare Classic 1K, CMD2 generic microcontroller, CMD3
 * Mifare Classic 4K, CMD4 Mifare Ultralight, CMD7 DESFire.
 */
public enum CardCommand {
    CMD1(false), CMD2(true), CMD3(true), CMD4(false), CMD7(true);

    private final boolean supported;

    CardCommand(boolean supported) {
        this.supported = supported;
    }

    /**
     * Whether RTD can load products onto this type of card.
     */
    public boolean isSupported() {
        return supported;
    }
}
