/*
 * Mutable holder that bundles a SignalConfig, a SignalCallback and an optional PayloadConverter
 * for one signal request. The two-argument constructor leaves the converter null, so any reader
 * must handle its absence.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class AdSignalRequest<T> {
    public PayloadConverter<T> payloadConverter;
    public SignalCallback callback;
    public SignalConfig signalConfig;

    public AdSignalRequest(SignalConfig signalConfig, SignalCallback signalCallback) {
        this.signalConfig = signalConfig;
        this.payloadConverter = null;
        this.callback = signalCallback;
    }

    public AdSignalRequest(SignalConfig signalConfig, PayloadConverter<T> converter, SignalCallback signalCallback) {
        this.signalConfig = signalConfig;
        this.payloadConverter = converter;
        this.callback = signalCallback;
    }
}
