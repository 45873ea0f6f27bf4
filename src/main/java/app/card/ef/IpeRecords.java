package app.card.ef;

import java.util.ArrayList;
import java.util.List;

import app.util.BitUtil;

/**
 * A record-structured IPE (type 0x22), such as a transaction log. The first sector holds the
 * header; each following sector is one record, kept as raw bytes.
 */
public class IpeRecords implements Entry {

    private final TypedDirectoryEntry dirEntry;
    private final Header header;
    private final List records;

    public IpeRecords(TypedDirectoryEntry dirEntry, List sectors) {
        this.dirEntry = dirEntry;
        this.header = new Header((byte[]) sectors.get(0), 0);
        List list = new ArrayList();
        for (int i = 1; i < sectors.size(); i++) {
            list.add(((byte[]) sectors.get(i)).clone());
        }
        this.records = list;
    }

    /**
     * The raw records, in sector order.
     */
    public List getRecords() {
        return records;
    }

    public Header getHeader() {
        return header;
    }

    @Override
    public DirectoryEntry asDirEntry() {
        return dirEntry;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IPE Records [dirEntry=").append(dirEntry)
                .append(", header=").append(header).append(", records=[");
        for (int i = 0; i < records.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(BitUtil.toHex((byte[]) records.get(i)));
        }
        return sb.append("]]").toString();
    }
}
