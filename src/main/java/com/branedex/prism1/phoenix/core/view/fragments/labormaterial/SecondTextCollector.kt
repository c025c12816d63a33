/*
 * Puts the second string of each emitted pair into the subtitle view.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.flow.FlowCollector

class SecondTextCollector (private val fragment: AddLaborHourFragment): FlowCollector<Pair<String,String>> {

        override suspend fun emit(value: Pair<String,String>){
            // An empty second string leaves the subtitle showing its previous text.
            if(!value.second.isNullOrEmpty()) fragment.binding.subtitleView.setText(value.second)
        }
}
