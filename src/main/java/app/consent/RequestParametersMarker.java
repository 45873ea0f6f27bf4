package app.consent;

/**
 * Parameter type that keeps the {@link ConsentRequestParameters} constructor apart from any public
 * one; it is always passed as null.
 */
final class RequestParametersMarker {

  private RequestParametersMarker() {}
}
