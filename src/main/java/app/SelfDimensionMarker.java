package app;

interface SelfDimensionMarker {
}
