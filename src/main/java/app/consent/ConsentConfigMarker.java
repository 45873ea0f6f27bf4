package app.consent;

/**
 * Parameter type that keeps the {@link ConsentConfig} constructor apart from any public one; it is
 * always passed as null.
 */
final class ConsentConfigMarker {

  private ConsentConfigMarker() {}
}
