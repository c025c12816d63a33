/*
 * Holds an immutable set of flag lookup settings tied to a content Uri and hands out typed flag
 * values. Settings change only through copy methods that each return a new instance. The typed
 * getters pass the current instance to FlagValue factories, so a flag made before a copy call
 * keeps the older settings.
 */
package o;

import android.net.Uri;

public final class GservicesFlag {
 final String packageName;

 final Uri uri;

 final String prefix;

 final String suffix;

 final boolean skipGservices;

 final boolean local;

 private final boolean skipAlways;

 final boolean committed;

 final Mapper<android.content.Context, Boolean> conditionalSkip;

 /**
  * Unlike skipGservices, nothing is checked here; only skipAlways differs in the copy.
  */
 public final GservicesFlag alwaysSkipGservices() {
  return new GservicesFlag(this.packageName, this.uri, this.prefix, this.suffix, this.skipGservices, this.local,
    true, this.committed, this.conditionalSkip);
 }

 public final GservicesFlag skipGservices() {
  // Skipping is refused while a prefix is set. The public constructor leaves the prefix empty, so
  // a fresh instance passes this check.
  if (this.prefix.isEmpty() != true) {
   throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
  }
  if (this.conditionalSkip != null) {
   throw new IllegalStateException("Cannot skip gservices both always and conditionally");
  }
  return new GservicesFlag(this.packageName, this.uri, this.prefix, this.suffix, true, this.local, this.skipAlways,
    this.committed, this.conditionalSkip);
 }

 public final FlagValue<Double> getDouble(String name, double defaultValue) {
  return FlagValue.getDouble(this, name, defaultValue, true);
 }

 public final FlagValue<Long> getLong(String name, long defaultValue) {
  return FlagValue.getLong(this, name, defaultValue, true);
 }

 public final FlagValue<String> getString(String name, String defaultValue) {
  return FlagValue.getString(this, name, defaultValue, true);
 }

 public final FlagValue<Boolean> getBoolean(String name, boolean defaultValue) {
  return FlagValue.getBoolean(this, name, defaultValue, true);
 }

 public GservicesFlag(Uri uri) {
  // Starts with no package name, an empty prefix and suffix, every boolean false and no
  // conditional skip.
  this(null, uri, "", "", false, false, false, false, null);
 }

 private GservicesFlag(String packageName, Uri uri, String prefix, String suffix, boolean skipGservices,
   boolean local, boolean skipAlways, boolean committed,
   Mapper<android.content.Context, Boolean> conditionalSkip) {
  this.packageName = packageName;
  this.uri = uri;
  this.prefix = prefix;
  this.suffix = suffix;
  this.skipGservices = skipGservices;
  this.local = local;
  this.skipAlways = skipAlways;
  this.committed = committed;
  this.conditionalSkip = conditionalSkip;
 }
}
