package app.consent;

/**
 * Why a consent information update, or loading or showing a consent form, failed.
 */
public class FormError {

  /** What went wrong, in words. */
  private final String message;

  /** Creates an error with the given description. */
  public FormError(String message) {
    this.message = message;
  }

  /** Returns the description of the error. */
  public String getMessage() {
    return message;
  }
}
