/*
 * Takes a snapshot of a card reader session when it is built: the directory's entry list, the
 * reader name, the card file and the card command. After that it only returns these values.
 * Equality and hash code cover all four, so two snapshots of the same card state on the same
 * reader compare equal.
 */
package apdu;

import java.io.Serializable;
import java.util.List;

import app.card.ef.ItsoShell;
import app.welvimex.card.AbstractCardReader;
import app.welvimex.card.CardCommand;

public class CardInformation implements Serializable {
  private final List ipeHeaderList;
  private final String readerId;
  private final ItsoShell shellHeader;
  private final CardCommand cardType;

  /**
   * The session's getDirectory must not return null at this point. The entry list is stored as
   * returned, with no copy made here.
   */
  public CardInformation(final AbstractCardReader rtdSession) {
    ipeHeaderList = rtdSession.getDirectory().entries();
    readerId = rtdSession.getReaderName();
    shellHeader = rtdSession.getCardFile();
    // getCardCommand can be overridden, so a reader subclass such as MifareClassicReader may
    // report a fixed command here.
    cardType = rtdSession.getCardCommand();
  }

  public CardCommand getCardType() {
    return cardType;
  }

  public List getIpeHeaderList() {
    return ipeHeaderList;
  }

  public String getReaderId() {
    return readerId;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof CardInformation)) {
      return false;
    }
    final CardInformation other = (CardInformation) obj;
    // The card command is compared by identity, while the other three fields use equals. hashCode
    // uses cardType.hashCode, which stays consistent because identical instances hash alike.
    if (cardType != other.cardType) {
      return false;
    }
    if (ipeHeaderList == null) {
      if (other.ipeHeaderList != null) {
        return false;
      }
    } else if (!ipeHeaderList.equals(other.ipeHeaderList)) {
      return false;
    }
    if (readerId == null) {
      if (other.readerId != null) {
        return false;
      }
    } else if (!readerId.equals(other.readerId)) {
      return false;
    }
    if (shellHeader == null) {
      if (other.shellHeader != null) {
        return false;
      }
    } else if (!shellHeader.equals(other.shellHeader)) {
      return false;
    }
    return true;
  }

  public ItsoShell getShellHeader() {
    return shellHeader;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (cardType == null ? 0 : cardType.hashCode());
    result = prime * result + (ipeHeaderList == null ? 0 : ipeHeaderList.hashCode());
    result = prime * result + (readerId == null ? 0 : readerId.hashCode());
    result = prime * result + (shellHeader == null ? 0 : shellHeader.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "CardInformation [IPEHeaderList=" + getIpeHeaderList() +
        ", ReaderId=" + getReaderId() + ", ShellHeader=" + getShellHeader() + ", CardType="
        + getCardType() + "]";
  }
}
