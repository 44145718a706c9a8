/*
 * Carries one boolean taken from the constructor argument, which always overwrites the false
 * initializer.
 */
package com.aldezo.quranesia.models.bus_event.permission_event;

public class WriteExternalSdcardPermissionEvent {
	public boolean isGranted=false;
	
	public WriteExternalSdcardPermissionEvent(boolean granted){
		isGranted=granted;
	}
}
