/*
 * Fixes the pipeline task's types to IssueTypeCategory items, IssueTypeCategoryParams and
 * LoadIssueTypesUseCase, leaving dependency checks, launching and status tracking to Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.issuetype.LoadIssueTypesUseCase
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import kotlinx.coroutines.CoroutineScope

class IssueTypeTask(scope: CoroutineScope) : Task<IssueTypeCategory, IssueTypeCategoryParams, LoadIssueTypesUseCase>(scope)
