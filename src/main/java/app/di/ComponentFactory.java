package app.di;

import android.content.Context;

import di.ComponentSpec;
import di.Dependency;

public abstract class ComponentFactory {

	/**
	 * Creates a {@link ComponentSpec} that has the dependency on the {@link Context}
	 *
	 * @param name Name of the library
	 * @param extractor Context value extractor
	 */
	public static ComponentSpec createContextComponent(String name, ValueExtractor extractor) {
		return ComponentSpec.setBuilder(LibraryVersion.class)
				  // we need a context to extract the value from
				  .add(Dependency.required(Context.class))
				  .factory(container -> {
					  // The extractor runs when the container creates the component, not when this
					  // spec is built.
					  String value = extractor.extract((Context) container.get(Context.class));
					  return LibraryVersion.create(name, value);
				  })
				  .build();
	}

	public static ComponentSpec createComponent(String libraryName, String version) {
		// This spec has no dependencies because the version is fixed when the spec is built.
		return ComponentSpec.setValue(LibraryVersion.create(libraryName, version), LibraryVersion.class);
	}

	/**
	 * Extracts the value from the {@link Context}
	 */
	public interface ValueExtractor {

		String extract(Object context);

	}

}
