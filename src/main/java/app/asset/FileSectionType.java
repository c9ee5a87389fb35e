/*
 * Enumerates file section types with numeric codes 0 to 4 and maps a code back to its constant.
 */
package app.asset;

import app.view.ViewInflater;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    private final long mValue;

    private FileSectionType(long value) {
        this.mValue = value;
    }

    public long getValue() {
        return this.mValue;
    }

    /**
     * Scans values() linearly; a code with no constant, such as 5, throws
     * IllegalArgumentException.
     */
    public static FileSectionType fromValue(long value) {
        for (FileSectionType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        throw new IllegalArgumentException(ViewInflater.formatMessage("Unsupported FileSection Type ", value));
    }
}
