/*
 * Turns a directory entry and its list of raw sector chunks into a typed IPE record, with parse as
 * the entry point. Parse rebuilds the IPE bytes from the leading chunks and picks a subclass by
 * the entry's type. For types flagged with a value group, it then rebuilds each further run of
 * chunks into a ValueRecordGroup. An IndexOutOfBoundsException anywhere on that path replaces the
 * result with a CorruptIpe. Subclasses share the header, flag bits and instance ID, which
 * readInstanceId fills from the buffer once the header has been read.
 */
package app.card.ipe;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import app.card.ef.DirEntry;
import app.card.ef.DirectoryEntry;
import app.card.ef.Entry;
import app.card.ef.Header;
import app.card.ef.IpeInstanceId;
import app.transit.ValueRecord;
import app.transit.ValueRecordGroup;
import app.util.BitUtil;
import app.util.ExceptionFormatter;

public abstract class BaseIpe implements Entry
{
   private static final Logger LOG = Logger.getLogger(BaseIpe.class.getName());
   private final DirEntry dirEntry;
   protected Header headerData;
   protected int flagBits;
   protected IpeInstanceId headerInfo;
   protected byte[] instanceId;
   private List valueGroups;

   protected BaseIpe(DirEntry dirEntry, byte[] buffer, int offset)
   {
      // This default is kept unless readInstanceId finds a padded header.
      this.flagBits = 633597;
      this.headerInfo = null;
      this.instanceId = null;
      this.valueGroups = new ArrayList(2);
      this.dirEntry = dirEntry;
      this.headerData = new Header(buffer, offset);
   }

   /**
    * Leaves headerData null, so subclasses using this constructor must set it themselves.
    */
   protected BaseIpe(DirEntry dirEntry)
   {
      this.flagBits = 633597;
      this.headerInfo = null;
      this.instanceId = null;
      this.valueGroups = new ArrayList(2);
      this.dirEntry = dirEntry;
   }

   public static BaseIpe parse(DirEntry dirEntry, List sectors)
   {

      BaseIpe ipe = null;
      try
      {
         // Unknown types return before chunk assembly. The switch below covers exactly the
         // isKnownType set, so every path past here assigns ipe.
         if (!isKnownType(dirEntry.getType())) return new UnsupportedRecord(dirEntry, sectors);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         int index = 0;
         // index now points at the first chunk after the IPE body, where the value groups start.
         index = appendChunks(sectors, baos, index);
         LOG.finer(new StringBuilder().append("Full IPE: ").append(BitUtil.toHexString(baos.toByteArray())).toString());
         switch (dirEntry.getType())
         {
         case 2:
            ipe = new PurseRecord(dirEntry, baos.toByteArray());
            break;
         case 14:
            ipe = new TicketRecordBasic(dirEntry, baos.toByteArray());
            break;
         case 29:
            ipe = new JourneyRecord(dirEntry, baos.toByteArray());
            break;
         case 16:
            ipe = new TicketRecordPersonal(dirEntry, baos.toByteArray(), 0);
            break;
         case 24:
            ipe = new RailTicket(dirEntry, baos.toByteArray());
            break;
         case 23:
            ipe = new ProductRecord(dirEntry, baos.toByteArray());
            break;
         case 22:
            ipe = new TicketRecordProduct(dirEntry, baos.toByteArray());
            break;
         case 27:
            ipe = new PhotocardTicket(dirEntry, baos.toByteArray());
            break;
         case 28:
            ipe = new TicketRecord(dirEntry, baos.toByteArray());
         }
         // A failure while reading value groups discards the record already built and puts a
         // CorruptIpe in its place.
         try
         {
            if ((isKnownType(dirEntry.getType())) && (dirEntry.hasValueGroup()))
            {
               LOG.info(new StringBuilder().append("Type ").append(dirEntry.getType()).append(" IPE has value group").toString());
               // the sectors after the IPE itself hold its value groups
               while (index < sectors.size())
               {
                  // Each call resets the stream, so every group is built from its own chunks only.
                  index = appendChunks(sectors, baos, index);
                  // Every group gets the entry's type and a fixed 0 as its second argument.
                  ipe.valueGroups.add(new ValueRecordGroup(dirEntry.getType(), 0, baos.toByteArray()));
               }
            }
         }
         catch (IndexOutOfBoundsException ex)
         {
            LOG.severe("Error parsing IPE, appears to be corrupt");
            LOG.severe(ExceptionFormatter.format(ex));
            ipe = new CorruptIpe(dirEntry, sectors);
         }
      }
      catch (IndexOutOfBoundsException ex)
      {
         LOG.severe("Error parsing IPE, appears to be corrupt");
         LOG.severe(ExceptionFormatter.format(ex));

         ipe = new CorruptIpe(dirEntry, sectors);
      }
      return ipe;
   }

   public static boolean isKnownType(short type)
   {
      switch (type)
      {
      case 2:
      case 14:
      case 16:
      case 22:
      case 23:
      case 24:
      case 27:
      case 28:
      case 29:
         return true;
      }
      return false;
   }

   private static int appendChunks(List sectors, ByteArrayOutputStream baos, int index)
   {
      // Reading the first chunk is unguarded, so calling with index at the end of the list throws
      // IndexOutOfBoundsException, which parse turns into a CorruptIpe.
      byte[] chunk = (byte[])sectors.get(index);
      // The top six bits of the first byte, kept in place, give a base to which 16 is added. A
      // first byte of 0x25 gives 0x24 = 36, plus 16 makes 52, so with 16-byte chunks four are
      // written (64 bytes). The buffer can overshoot size because whole chunks are written.
      int size = ((chunk[0] & 0xFC) >>> 2 << 2) + 16;
      baos.reset();
      while (baos.size() < size)
      {
         // If the chunks run out, the loop stops and leaves a short buffer instead of failing.
         if (index >= sectors.size()) {
            break;
         }
         chunk = (byte[])sectors.get(index);
         baos.write(chunk, 0, chunk.length);
         index++;
      }
      return index;
   }

   public DirEntry getDirEntry()
   {
      return this.dirEntry;
   }

   public Header getHeader()
   {
      return this.headerData;
   }

   public int getFlagBits()
   {
      return this.flagBits;
   }

   public IpeInstanceId getHeaderInfo()
   {
      return this.headerInfo;
   }

   public ValueRecord getFirstValueGroup()
   {
      if (getFirstGroupEntry() != null)
      {
         // Returns the record that the group's getBestRecord selects.
         return getFirstGroupEntry().getBestRecord();
      }

      return null;
   }

   public ValueRecordGroup getFirstGroupEntry()
   {
      if (this.valueGroups.size() > 0)
      {
         return ((ValueRecordGroup)this.valueGroups.get(0));
      }
      return null;
   }

   public List getValueGroups()
   {
      // Returns a fresh list on each call, so callers cannot add or remove groups, though the
      // group objects themselves are shared.
      return new ArrayList(this.valueGroups);
   }

   protected final void readInstanceId(byte[] buffer, int offset)
   {
      // Padded headers carry three flag bytes before the instance ID; otherwise flagBits keeps its
      // default.
      if (isHeaderPadded())
      {
         // the 3 flag bytes end on a 4-byte boundary
         for (; (offset + 3) % 4 != 0; offset++)
         {
         }

         // The bytes are read big-endian, so 0x01 0x02 0x03 gives 0x010203. Example: offset 5
         // already satisfies (5+3)%4 == 0, so bytes 5 to 7 are read and offset ends at 8, a
         // multiple of 4.
         this.flagBits = (buffer[(offset++)] & 0xFF) << 16
            | (buffer[(offset++)] & 0xFF) << 8
            | buffer[(offset++)] & 0xFF;
      }
      else
      {
         // Without padding the offset is rounded up to a multiple of 4, so 5 becomes 8.
         while (offset % 4 != 0)
         {
            offset++;
         }
      }

      this.headerInfo = new IpeInstanceId(offset, buffer);

      // Bytes offset+8 through offset+15 form the instance ID. copyOfRange zero-fills past the
      // buffer's end instead of throwing, unless offset+8 itself lies beyond it.
      this.instanceId = Arrays.copyOfRange(buffer, offset + 8, offset + 8 + 8);
   }

   public boolean isHeaderPadded()
   {
      // Bit 0 of the header bitmap selects the padded layout; StatusIpe reads bit 1 of the same
      // bitmap for a separate flag.
      return BitUtil.isBitSet(getHeader().getBitMap(), 0);
   }

   @Override
   public DirectoryEntry asDirEntry()
   {
      return getDirEntry();
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      return builder.append("Type ")
         .append(this.dirEntry.getType())
         .append(" IPE [")
         .append("dirEntry=")
         .append(this.dirEntry)
         .append(", ")
         .append("header=")
         .append(this.headerData)
         .toString();
   }
}
