/*
 * Immutable row and column counts with value equality. Two instances are equal when both counts
 * match, and hashCode agrees with that rule.
 */
package unnamed;

public final class TableCollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public TableCollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCollectionInfo)) {
            return false;
        }
        TableCollectionInfo tableCollectionInfo = (TableCollectionInfo) obj;
        return this.rowCount == tableCollectionInfo.rowCount && this.columnCount == tableCollectionInfo.columnCount;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so 2 rows and 3 columns give 3 + 2 × 31 = 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionInfo(rowCount=");
        sb.append(this.rowCount);
        sb.append(", columnCount=");
        return TextBuilders.appendClosing(sb, this.columnCount, ')');
    }
}
