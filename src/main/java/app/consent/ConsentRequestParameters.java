package app.consent;

/**
 * Parameters for a consent information update request.
 *
 * @see ConsentInformation
 */
public class ConsentRequestParameters {

  /** Whether or not this is a debug request. */
  private final boolean debug;

  private final String publisherId;

  /** The object for consent debug settings. */
  private final ConsentConfig debugSettings;

  /** Creates a {@link ConsentRequestParameters} instance */
  ConsentRequestParameters(Builder builder, RequestParametersMarker unused) {
    // All three values are copied once, so setters called on the builder after build() do not
    // affect this instance.
    this.debug = Builder.readDebug(builder);
    this.publisherId=Builder.readPublisherId(builder);
    this.debugSettings=Builder.readDebugSettings(builder);
  }

  public ConsentConfig getDebugSettings() {
    return debugSettings;
  }

  public boolean isDebug() {
    return debug;
  }

  public final String getPublisherId() {
    return publisherId;
  }

  /**
   * Fields start as false and null, so build() with no setters gives a non-debug request with null
   * publisher id and null debug settings.
   */
  public static final class Builder {
    /** Whether or not this is a debug request. */
    private boolean debug;

    private String publisherId;

    /** The object for consent debug settings. */
    private ConsentConfig debugSettings;



    /**
     * Static readers let the outer constructor pull the builder state without public getters.
     */
    static ConsentConfig readDebugSettings(Builder builder) {
      return builder.debugSettings;
    }


    static String readPublisherId(Builder builder) {
      return builder.publisherId;
    }
    static boolean readDebug(Builder builder) {
      return builder.debug;
    }

    /** Returns a {@link ConsentRequestParameters}. */
    public ConsentRequestParameters build() {
      // The marker argument is unused and always null here.
      return new ConsentRequestParameters(this,null);
    }


    /**
     * Sets a boolean indicating whether or not this is a debug request for consent.
     *
     * @param debug Sets whether or not this is a debug request for consent info.
     */
    public Builder setDebug(boolean debug) {
      this.debug = debug;
      // Returns the same builder so calls can be chained.
      return this;
    }
  }
}
