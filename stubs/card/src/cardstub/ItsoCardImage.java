// Stand-in for a physical ITSO smartcard (CMD2, generic microcontroller card): the contents of the
// card's files, built by a run or a test. ItsoCardTag answers the reader's APDUs from it. The byte
// layouts are the ones the app's own parsers read (app.card.ef, app.card.ipe, app.transit).
package cardstub;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The files of a stand-in ITSO card: the shell, the parameter EF (both also in the FCI), one file
 * per sector (FID 01xx) and the two directory copies in the last two sectors. Products are added
 * as type 22 IPEs (TicketRecordProduct), optionally with a type 22 value record group; day
 * tickets (singles, returns) as type 23 IPEs (ProductRecord); a purse as a type 2 IPE
 * (PurseRecord) with a type 2 value record group.
 */
public final class ItsoCardImage {

    /** Application id of ITSO, as the reader selects it. */
    public static final byte[] ITSO_AID = { (byte) 0xA0, 0x00, 0x00, 0x02, 0x16, 0x49, 0x54, 0x53, 0x4F, 0x2D, 0x31 };
    /** FID of the ITSO DF. */
    public static final byte[] DF_FID = { 0x20, 0x00 };
    /** Short FID of the storage EF. */
    public static final int STORAGE_SFI = 0x01;
    /** Sectors on the card; the last two hold the directories. */
    public static final int SECTORS = 16;
    /** Directory entries. */
    public static final int DIR_ENTRIES = 8;
    private static final int SCT_LENGTH = 7;
    private static final int SECTOR_SIZE = 64;

    private final String isrn;
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final byte[][] entries = new byte[DIR_ENTRIES][];
    private final int[] sct = new int[SECTORS - 3];
    private int dirSeq;

    /**
     * An empty card with the given 18-digit ISRN (its serial number in the app).
     */
    public ItsoCardImage(String isrn) {
        if (isrn.length() != 18) {
            throw new IllegalArgumentException("ISRN must have 18 digits");
        }
        this.isrn = isrn;
        for (int s = 1; s < SECTORS; s++) {
            files.put(sectorFid(s), new byte[0]);
        }
        files.put(0x0100, shell());
        writeDirectories();
    }

    /**
     * A card with the given ISRN whose directory (entries, sector chain table, sequence) is taken
     * from the bytes of a directory copy read off a card; its sector files are empty, so after
     * {@link #addProduct} the non-empty sector files are the ones to write to that card.
     */
    public static ItsoCardImage fromDirectory(String isrn, byte[] directory) {
        ItsoCardImage c = new ItsoCardImage(isrn);
        for (int i = 0; i < DIR_ENTRIES; i++) {
            byte[] e = Arrays.copyOfRange(directory, 2 + 5 * i, 7 + 5 * i);
            c.entries[i] = Arrays.equals(e, new byte[5]) ? null : e;
        }
        int at = 2 + 5 * DIR_ENTRIES;
        for (int i = 0; i < c.sct.length; i++) {
            c.sct[i] = i % 2 == 0 ? (directory[at + i / 2] >> 4) & 0x0F : directory[at + i / 2] & 0x0F;
        }
        c.dirSeq = directory[at + SCT_LENGTH] & 0xFF;
        c.writeDirectories();
        return c;
    }

    public String getIsrn() {
        return isrn;
    }

    /** FID of the file holding a sector. */
    public static int sectorFid(int sector) {
        return ((sector >> 8) & 0xFF | 0x01) << 8 | (sector & 0xFF);
    }

    /** The file's bytes, or null when there is no such file. */
    public synchronized byte[] file(int fid) {
        byte[] data = files.get(fid);
        return data == null ? null : data.clone();
    }

    /** Writes bytes into a file at an offset (UPDATE BINARY); false when there is no such file. */
    public synchronized boolean update(int fid, int offset, byte[] data) {
        byte[] old = files.get(fid);
        if (old == null) {
            return false;
        }
        byte[] now = Arrays.copyOf(old, Math.max(old.length, offset + data.length));
        System.arraycopy(data, 0, now, offset, data.length);
        files.put(fid, now);
        return true;
    }

    /**
     * Adds a season/flexi/travelcard product (IPE type 22) and returns its directory entry number.
     *
     * @param pTyp product type (1 season, 5 flexi, 19 travelcard, 29 PlusBus)
     * @param originNlc 4-digit NLC of the origin
     * @param destinationNlc 4-digit NLC of the destination
     * @param pence price paid in pence
     * @param validFrom first day of validity
     * @param validDays days of validity (the entry's expiry)
     * @param child whether the ticket is for a child (else adult)
     * @param passes remaining passes of a flexi (value record group), or -1 for none
     */
    public synchronized int addProduct(int pTyp, String originNlc, String destinationNlc, int pence,
            Calendar validFrom, int validDays, boolean child, int passes) {
        return store(22, pTyp, ticketRecordProduct(originNlc, destinationNlc, pence, validFrom, child),
                passes >= 0 ? valueGroup22(passes, validFrom, validDays) : null, days(validFrom) + validDays);
    }

    /**
     * Adds a day ticket (IPE type 23, ProductRecord) and returns its directory entry number.
     *
     * @param pTyp product type (1 peak single, 2 off-peak single, 3 peak return, 4 off-peak return)
     * @param originNlc 4-digit NLC of the origin
     * @param destinationNlc 4-digit NLC of the destination
     * @param pence price paid in pence
     * @param travelDay day of travel
     * @param validDays days of validity after it (the entry's expiry)
     * @param child whether the ticket is for a child (else adult)
     */
    public synchronized int addDayTicket(int pTyp, String originNlc, String destinationNlc, int pence,
            Calendar travelDay, int validDays, boolean child) {
        return store(23, pTyp, productRecord(originNlc, destinationNlc, pence, child), null,
                days(travelDay) + validDays);
    }

    /**
     * Adds a stored-value purse (IPE type 2, PTYP 0, PurseRecord) with a type 2 value record
     * group holding its balance, and returns its directory entry number.
     *
     * @param balancePence the purse's balance in pence
     * @param issued the day the purse was issued
     * @param validDays days of validity (the entry's expiry)
     */
    public synchronized int addPurse(int balancePence, Calendar issued, int validDays) {
        return store(2, 0, purseRecord(issued), valueGroup2(balancePence), days(issued) + validDays);
    }

    /**
     * Adds an IPE of the given type that holds only its header and instance id (e.g. a type the
     * app has no parser for) and returns its directory entry number.
     */
    public synchronized int addRecord(int typ, Calendar validFrom, int validDays) {
        byte[] d = new byte[24];
        header(d, 0, 6, 0, 1);
        instanceId(d, 8);
        return store(typ, 0, d, null, days(validFrom) + validDays);
    }

    // Puts the IPE in the entry's sector, its value group (if any) in a free sector chained after
    // it, and writes the directory entry.
    private int store(int typ, int pTyp, byte[] ipe, byte[] valueGroup, int expiryDays) {
        int entry = freeEntry();
        int sector = entry + 1;
        files.put(sectorFid(sector), pad(ipe));
        if (valueGroup != null) {
            int vgSector = freeSector();
            files.put(sectorFid(vgSector), pad(valueGroup));
            sct[sector - 1] = vgSector;
            sct[vgSector - 1] = SECTORS - 1;
        } else {
            sct[sector - 1] = SECTORS - 1;
        }
        entries[entry] = dirEntry(typ, pTyp, valueGroup != null, expiryDays);
        dirSeq = (dirSeq + 1) & 0xFF;
        writeDirectories();
        return entry;
    }

    /** The FCI returned on SELECT of the ITSO application: shell and parameter EF. */
    public synchronized byte[] fci() {
        byte[] paramTemplate = concat(tlv(0xC3, new byte[] { STORAGE_SFI }), tlv(0xC6, DF_FID));
        byte[] a5 = tlv(0xA5, concat(tlv(0xC0, files.get(0x0100)), tlv(0xE0, paramTemplate)));
        return tlv(0x6F, a5);
    }

    // ---- layouts ----------------------------------------------------------------------------

    // ItsoShell: header, ISRN (9 BCD bytes), FVC, KSC, KVC, expiry (14 bits), sector size,
    // sectors, entries, SCT length, then the CRC in the last two bytes of 6 words.
    private byte[] shell() {
        byte[] s = new byte[24];
        header(s, 0, 6, 0x01, 1);
        for (int i = 0; i < 9; i++) {
            s[2 + i] = (byte) Integer.parseInt(isrn.substring(2 * i, 2 * i + 2), 16);
        }
        s[11] = 1;
        s[12] = 0;
        s[13] = 1;
        int expiry = 3650;
        s[14] = (byte) ((expiry >> 8) & 0x3F);
        s[15] = (byte) expiry;
        s[16] = SECTOR_SIZE;
        s[17] = SECTORS;
        s[18] = DIR_ENTRIES;
        s[19] = SCT_LENGTH;
        s[22] = (byte) 0xCC;
        s[23] = (byte) 0xCC;
        return s;
    }

    // Directory: header, entries, SCT packed 4 bits per sector, sequence, instance id, seal.
    private void writeDirectories() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] h = new byte[2];
        header(h, 0, 16, 0, 1);
        out.write(h, 0, 2);
        for (byte[] e : entries) {
            out.write(e == null ? new byte[5] : e, 0, 5);
        }
        byte[] raw = new byte[SCT_LENGTH];
        for (int i = 0; i < sct.length; i++) {
            raw[i / 2] |= (byte) (i % 2 == 0 ? (sct[i] & 0x0F) << 4 : sct[i] & 0x0F);
        }
        out.write(raw, 0, raw.length);
        out.write(dirSeq);
        out.write(new byte[] { 0x11, 0x12, 0x34, 0x56, 0x78 }, 0, 5);
        out.write(new byte[8], 0, 8);
        byte[] dir = out.toByteArray();
        files.put(sectorFid(SECTORS - 2), dir);
        files.put(sectorFid(SECTORS - 1), dir.clone());
    }

    // DirEntry: TYP, PTYP << 3 | value group << 2, OID, expiry days << 2.
    private static byte[] dirEntry(int typ, int pTyp, boolean valueGroup, int expiryDays) {
        return new byte[] { (byte) typ, (byte) ((pTyp & 0x1F) << 3 | (valueGroup ? 0x04 : 0)), 0x01,
            (byte) (expiryDays >> 6), (byte) ((expiryDays & 0x3F) << 2) };
    }

    // TicketRecordProduct, format revision 1, flags: valid-from (bit 1) and valid-to (bit 2).
    private static byte[] ticketRecordProduct(String origin, String destination, int pence, Calendar validFrom,
            boolean child) {
        byte[] d = new byte[56];
        header(d, 0, 10, 0x06, 1);
        d[2] = 0;
        d[3] = 0x00;
        d[4] = 0x2A;
        d[5] = (byte) 0xFF;
        d[6] = (byte) 0xFF;
        d[7] = 0;
        int issue = days(DateUtilClock.now());
        int expiryMinutes = 1439;
        d[8] = (byte) (issue >> 6);
        d[9] = (byte) (((issue & 0x3F) << 2) | ((expiryMinutes >> 9) & 0x03));
        d[10] = (byte) (expiryMinutes >> 1);
        d[11] = (byte) ((expiryMinutes & 1) << 7);
        d[12] = (byte) (2 << 5);
        int minutes = days(validFrom) * 1440;
        d[13] = (byte) (minutes >> 16);
        d[14] = (byte) (minutes >> 8);
        d[15] = (byte) minutes;
        d[16] = 0;
        d[17] = 0x7F;
        d[18] = (byte) (child ? 0 : 1);
        d[19] = (byte) (child ? 1 : 0);
        d[20] = 0;
        amount(d, 21, pence);
        d[24] = 0x10;
        d[25] = 0;
        location(d, 26, origin);
        location(d, 32, destination);
        instanceId(d, 40);
        return d;
    }

    // An amount paid: the currency code (its bits 2-3 the scale: pence, 10p, pounds, tens of pounds),
    // then a signed 2-byte count of that scale, which the reader takes with its sign; a price over
    // £327.67 goes in the first scale it fits.
    private static void amount(byte[] d, int at, int pence) {
        int scale = 0;
        for (; pence > Short.MAX_VALUE; pence /= 10) {
            scale += 4;
        }
        d[at] = (byte) scale;
        d[at + 1] = (byte) (pence >> 8);
        d[at + 2] = (byte) pence;
    }

    // ProductRecord, format revision 1 (2-byte amount, no route code), flags: padded (bit 0, so the
    // IIN precedes the instance id), destination (bit 1) and origin (bit 2). Issue date (14 bits)
    // at bytes 7-8, expiry time at 9-10, class at 11, adults/children at 12-13, currency at 15,
    // amount at 16-17, then origin and destination, the IIN at 41-43 and the instance id at 44.
    private static byte[] productRecord(String origin, String destination, int pence, boolean child) {
        byte[] d = new byte[60];
        header(d, 0, 11, 0x07, 1);
        d[4] = 0x2A;
        int issue = days(DateUtilClock.now());
        d[7] = (byte) ((issue >> 8) & 0x3F);
        d[8] = (byte) issue;
        int expiryMinutes = 1439;
        d[9] = (byte) (expiryMinutes >> 8);
        d[10] = (byte) expiryMinutes;
        d[11] = 2;
        d[12] = (byte) (child ? 0 : 1);
        d[13] = (byte) (child ? 1 : 0);
        amount(d, 15, pence);
        location(d, 27, origin);
        location(d, 33, destination);
        d[41] = (byte) (633597 >> 16);
        d[42] = (byte) (633597 >> 8);
        d[43] = (byte) 633597;
        instanceId(d, 44);
        return d;
    }

    // Value record group with one type 22 record: remaining passes and pass expiry.
    private static byte[] valueGroup22(int passes, Calendar validFrom, int validDays) {
        byte[] d = new byte[40];
        d[0] = (byte) (8 << 2);
        d[1] = (byte) (0x02 << 4 | 1);
        int r = 2;
        d[r] = 1;
        int expiry = days(validFrom) + validDays;
        d[r + 10] = (byte) ((passes & 0x3F) << 2);
        d[r + 11] = (byte) (0x20 | ((expiry >> 10) & 0x0F));
        d[r + 12] = (byte) (expiry >> 2);
        d[r + 13] = (byte) (((expiry & 0x03) << 6) | ((expiry >> 8) & 0x3F));
        d[r + 14] = (byte) expiry;
        instanceId(d, 20);
        return d;
    }

    // PurseRecord, format revision 1, no padding: retailer, top-up amount and maximum value,
    // issue date (days << 2) at bytes 16-17, instance id at byte 24.
    private static byte[] purseRecord(Calendar issued) {
        byte[] d = new byte[40];
        header(d, 0, 6, 0, 1);
        d[4] = 0x2A;
        d[8] = (byte) (2000 >> 8);
        d[9] = (byte) 2000;
        d[10] = (byte) (25000 >> 8);
        d[11] = (byte) 25000;
        int issue = days(issued);
        d[16] = (byte) (issue >> 6);
        d[17] = (byte) ((issue & 0x3F) << 2);
        instanceId(d, 24);
        return d;
    }

    // Value record group with one type 2 record: sequence, time of the last change, ISAM id, then
    // the balance (signed 24 bits) and the last change's amount.
    private static byte[] valueGroup2(int balancePence) {
        byte[] d = new byte[40];
        d[0] = (byte) (8 << 2);
        d[1] = (byte) (0x02 << 4 | 1);
        int r = 2;
        d[r] = 1;
        int minutes = days(DateUtilClock.now()) * 1440;
        d[r + 1] = (byte) (minutes >> 16);
        d[r + 2] = (byte) (minutes >> 8);
        d[r + 3] = (byte) minutes;
        d[r + 4] = 0x12;
        d[r + 5] = 0x34;
        d[r + 6] = 0x56;
        d[r + 7] = 0x78;
        d[r + 9] = 1;
        d[r + 10] = (byte) (balancePence >> 16);
        d[r + 11] = (byte) (balancePence >> 8);
        d[r + 12] = (byte) balancePence;
        d[r + 13] = (byte) (balancePence >> 8);
        d[r + 14] = (byte) balancePence;
        instanceId(d, 20);
        return d;
    }

    private static void location(byte[] d, int at, String nlc) {
        d[at] = 0x10;
        d[at + 1] = 4;
        d[at + 2] = (byte) Integer.parseInt(nlc.substring(0, 2), 16);
        d[at + 3] = (byte) Integer.parseInt(nlc.substring(2, 4), 16);
    }

    private static void instanceId(byte[] d, int at) {
        d[at] = 0x11;
        d[at + 1] = 0x12;
        d[at + 2] = 0x34;
        d[at + 3] = 0x56;
        d[at + 4] = 0x78;
        d[at + 7] = 0x2A;
    }

    private static void header(byte[] d, int at, int length, int bitMap, int revision) {
        d[at] = (byte) ((length << 2) | ((bitMap >> 4) & 0x03));
        d[at + 1] = (byte) (((bitMap & 0x0F) << 4) | (revision & 0x0F));
    }

    /** Days from 1 January 1997 (the ITSO base date) to the calendar's day. */
    static int days(Calendar c) {
        Calendar base = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        base.clear();
        base.set(1997, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar day = (Calendar) c.clone();
        day.setTimeZone(base.getTimeZone());
        long ms = day.getTimeInMillis() + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET)
                - base.getTimeInMillis() - base.get(Calendar.ZONE_OFFSET);
        return (int) (ms / 86_400_000L);
    }

    private int freeEntry() {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == null) {
                return i;
            }
        }
        throw new IllegalStateException("Card directory full");
    }

    private int freeSector() {
        for (int s = DIR_ENTRIES + 1; s <= SECTORS - 3; s++) {
            if (sct[s - 1] == 0) {
                return s;
            }
        }
        throw new IllegalStateException("Card memory full");
    }

    private static byte[] pad(byte[] data) {
        return Arrays.copyOf(data, Math.max(SECTOR_SIZE, data.length));
    }

    private static byte[] tlv(int tag, byte[] value) {
        byte[] out = new byte[2 + value.length];
        out[0] = (byte) tag;
        out[1] = (byte) value.length;
        System.arraycopy(value, 0, out, 2, value.length);
        return out;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** The clock products are issued by. */
    static final class DateUtilClock {
        static Calendar now() {
            return Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        }
    }
}
