/*
 * Factory whose create pulls the Context out of the container, passes it to the info provider, and
 * pairs the result with the fixed name.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

public final class ContextInfoComponent implements ComponentFactory {
	
	public final String name;
	public final InfoProvider infoProvider;
	
	public ContextInfoComponent(String name, InfoProvider infoProvider) {
		this.name = name;
		this.infoProvider = infoProvider;
	}
	
	@Override
	public final Object create(ComponentContainer container) {
		return new NamedInfo(this.name, this.infoProvider.getInfo((Context) container.get(Context.class)));
	}
}
