/*
 * Abstract base for IPE records that carry a flags short plus keys, a timestamp and related
 * values. The constructor only runs the base header parse, so these fields stay at their zero,
 * false or null defaults until something else assigns them. The accessors report single bits of
 * flags or of the header bitmap, and validity is whatever the subclass's matchesType returns.
 */
package app.card.ipe;

import java.util.Calendar;

import app.card.ef.Amount;
import app.card.ef.ConcessionClass;
import app.card.ef.Context2;
import app.card.ef.DirEntry;
import app.card.ef.Gender;
import app.card.ef.Loc1;
import app.card.ef.SequenceCounter;
import app.util.BitUtil;

public abstract class StatusIpe extends BaseIpe
{
   protected Loc1 primaryKey;
   protected Loc1 secondaryKey;
   protected short flags;
   protected int count;
   protected short typeCode;
   protected byte kind;
   protected boolean hasValue;
   protected int offset;
   protected boolean isSet;
   protected Amount info;
   protected Calendar timestamp;
   protected ConcessionClass ctx;
   protected Context2 group;
   protected SequenceCounter header;
   protected boolean valid;
   protected int extent;

   protected StatusIpe(DirEntry dirEntry, byte[] buffer, int offset)
   {
      super(dirEntry, buffer, offset);
   }

   public abstract boolean matchesType();

   public boolean isFlagBit0()
   {
      return BitUtil.isBitSet(this.flags, 0);
   }

   public boolean hasSecondaryFlag()
   {
      // Reads the header bitmap, not flags; BaseIpe uses bit 0 of the same bitmap to decide
      // padding.
      return BitUtil.isBitSet(getHeader().getBitMap(), 1);
   }

   public boolean isFlagBit7()
   {
      return BitUtil.isBitSet(this.flags, 7);
   }

   public boolean isSpecialFlag()
   {
      return BitUtil.isBitSet(this.flags, 3);
   }

   public boolean isValid()
   {
      return matchesType();
   }

   public ConcessionClass getCtx()
   {
      return this.ctx;
   }

   public Amount getInfo()
   {
      return this.info;
   }

   public Calendar getTimestamp()
   {
      return this.timestamp;
   }

   public Gender getType()
   {
      // bits 1-2 of the flags
      Gender ipeType = Gender.values()[((this.flags & 0x6) >> 1)];

      return ipeType;
   }

   public boolean isFlagBit5()
   {
      return BitUtil.isBitSet(this.flags, 5);
   }

   public Loc1 getPrimaryKey()
   {
      return this.primaryKey;
   }

   public Loc1 getSecondaryKey()
   {
      return this.secondaryKey;
   }

   public boolean isFlagBit4()
   {
      return BitUtil.isBitSet(this.flags, 4);
   }

   public boolean isFlagBit6()
   {
      return BitUtil.isBitSet(this.flags, 6);
   }
}
