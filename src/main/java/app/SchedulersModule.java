/*
 * Empty class that ComputationSchedulerFactory and IoSchedulerFactory take in their constructors.
 */
package app;

public final class SchedulersModule
{
}
