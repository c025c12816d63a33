/*
 * Declares workflow retrieval as a non-pageable get use case for Workflow with WorkflowParams.
 */
package com.branedex.kmm.core.domain.usecase.workflow

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.domain.usecase.base.GetNonPagableUseCase
import com.branedex.kmm.core.interfaces.data.Workflow

interface GetWorkflowUseCase : GetNonPagableUseCase<Workflow, WorkflowParams>
