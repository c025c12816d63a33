/*
 * Holds one named analytics event with a mutable property map, plus helpers that set standard
 * keys; setting a key again replaces the earlier value. connectivity_type is online for ONLINE and
 * offline otherwise, transaction_result is pass or fail, and a null role adds no assignee_role.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile

/**
 * A map passed to the constructor is not copied; the add methods change that same map.
 */
open class AnalyticsEvents(
    val name: String,
    val props: MutableMap<String, Any> = mutableMapOf(),
) {
    fun addProp(name: String, value: Any) {
        props[name] = value
    }

    fun addProps(newProps: Map<String, Any>) {
        props.putAll(newProps)
    }

    fun addConnectivityType(profile: ConnectivityProfile) =
        if (profile == ConnectivityProfile.ONLINE) addProp("connectivity_type", "online") else addProp(
            "connectivity_type",
            "offline"
        )

    fun addTransactionResult(passed: Boolean) =
        addProp("transaction_result", if (passed) "pass" else "fail")

    fun addAssigneeRole(role: String?) {
        role?.let {
            addProp("assignee_role", it)
        }
    }
}
