/*
 * Registers a VersionStringProvider whose factory collects every LibraryVersion bound in the
 * container and formats them once, at construction, into a name/version string. Versions held by
 * the shared PaintColorHelper are read and formatted again on each getVersionString call, so
 * entries added to it later still appear.
 */
package app.di;

import di.ComponentSpec;
import di.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DependencyComponent implements VersionStringProvider {

	private final String libraryVersions;
	private final PaintColorHelper paintColorHelper;

	/**
	 * Joins entries as name/version with single spaces and no trailing space, in the set's
	 * iteration order; e.g. {a 1.0, b 2} gives "a/1.0 b/2", and an empty set gives an empty
	 * string.
	 */
	private static String formatVersions(Set<LibraryVersion> dependencies) {
		StringBuilder sb = new StringBuilder();
		Iterator<LibraryVersion> iterator = dependencies.iterator();
		while (iterator.hasNext()) {
			LibraryVersion dependency = iterator.next();
			sb.append(dependency.getName()).append('/').append(dependency.getVersion());
			if (iterator.hasNext()) sb.append(' ');
		}
		return sb.toString();
	}

	public static ComponentSpec component() {
		return ComponentSpec.builder(VersionStringProvider.class).add(Dependency.setOf(LibraryVersion.class)).factory(containerDefinition -> {
			Set<LibraryVersion> dependencies = containerDefinition.getSet(LibraryVersion.class);
			return new DependencyComponent(dependencies, PaintColorHelper.getInstance());
		}).build();
	}

	DependencyComponent(Set<LibraryVersion> dependencies, PaintColorHelper paintColorHelper) {
		this.libraryVersions = formatVersions(dependencies);
		this.paintColorHelper = paintColorHelper;
	}
	
	/**
	 * Returns a space separated list of <libraryName>/<libraryVersion>, followed by
	 * the versions registered in {@link PaintColorHelper}, if there are any.
	 */
	@Override
	public String getVersionString() {
		if (this.paintColorHelper.getVersions().isEmpty()) return this.libraryVersions;
		else return this.libraryVersions + " " + formatVersions(this.paintColorHelper.getVersions());
	}

}
