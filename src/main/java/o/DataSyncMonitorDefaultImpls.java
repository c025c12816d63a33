/*
 * Declares one callback receiving a WorkFlowOfflineDelegate and a TaskProvider.
 */
package o;

interface DataSyncMonitorDefaultImpls {
    void apply(WorkFlowOfflineDelegate environment, TaskProvider scope);
}
