package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.FragmentSelectedMaterialBinding
import app.GetSelectedMaterialUseCase
import app.HttpBinAPICallUseCase
import o.LoadAssigneesUseCase
import app.LoadingProgress
import app.MaterialViewModel
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class SelectedMaterialFragment : Fragment() {

    private lateinit var getSelectedUseCase: GetSelectedMaterialUseCase

    private lateinit var getAssigneeUseCase: LoadAssigneesUseCase

    private lateinit var binding: FragmentSelectedMaterialBinding

    private var materialId: String? = null

    private val viewModel: MaterialViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentSelectedMaterialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
    }

    private fun setupObservers() {
        observeMaterialState()
        observeDescription()
        getAssignees()
        observeAssignForWork()
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    private fun observeMaterialState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .collect { state ->
                    when (state) {
                        is HttpBinAPICallUseCase.Offline -> {
                            showLoading(false)
                            val key = (ENCODED_BYTES[5] + 1).toByte()
                            val decoded = arrayOfNulls<Any>(1)
                            decode(key.toShort(), key, key.toShort(), decoded)
                            if (Class.forName(decoded[0] as String).isInstance(activity)) {
                                (activity as BaseActivity).showMessage(
                                    getString(R.string.msg_device_offline))
                            }
                        }
                        is HttpBinAPICallUseCase.Loading -> {
                            showLoading(state.isLoading)
                        }
                        is HttpBinAPICallUseCase.Success -> {
                            showLoading(false)
                            if (!materialId.isNullOrEmpty()) {
                                if (viewModel.billToOrganization.value.first.isNullOrEmpty()) {
                                    val selectedUseCase = getSelectedUseCase
                                    val material = if (materialId != null) selectedUseCase.selectedMaterial else null
                                    viewModel.setOrganizationId(material?.billToOrganizationId)
                                }
                            } else {
                                viewModel.setOrganizationId(getSelectedUseCase.organizationId)
                            }
                        }
                    }
                }
        }
    }

    private fun observeDescription() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.description
                .collect { pair ->
                    val description = pair.second
                    if (!description.isNullOrEmpty()) {
                        binding.textViewDescription.text = description
                    }
                }
        }
    }

    private fun getAssignees() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getAssigneeUseCase.dataSource.value.assignees
                .collect { assignees ->
                    binding.textViewAssignees.text = assignees
                }
        }
    }

    private fun observeAssignForWork() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.assignForWork
                .collect { assignForWork ->
                    if (assignForWork) {
                        LoadingProgress.show(requireActivity())
                        viewModel.mutableAssignForWork.value = false
                    }
                }
        }
    }

    private companion object {
        private val ENCODED_BYTES = byteArrayOf()

        private const val DECODE_SEED = 170

        // Decodes the string stored in the encoded byte table into out[0]
        private fun decode(offset: Short, length: Byte, start: Short, out: Array<Any?>) {
            val source: ByteArray? = ENCODED_BYTES
            var sourceIndex = offset * 3 + 4
            var value = 99 - start * 2
            val size = length * 4
            val result = ByteArray(size + 68)
            val lastIndex = size + 67
            var resultIndex = 0
            if (source == null) {
                val previous = sourceIndex
                sourceIndex++
                value = value + previous - 1
            }
            while (true) {
                result[resultIndex] = value.toByte()
                if (resultIndex == lastIndex) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                resultIndex++
                val next = source!![sourceIndex]
                sourceIndex++
                value = value + next - 1
            }
        }
    }

}
