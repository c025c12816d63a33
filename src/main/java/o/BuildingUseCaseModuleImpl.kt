/*
 * Drives a paged inspection form. Pages are built from the form's sections and walked with a
 * single index, pageIndex, where a missing value counts as 0. Each page move runs the same steps
 * in order: check for a section change, refresh the selected section id and name, then update the
 * first-page and back flags. Answers for a page load on the IO dispatcher and go out through a
 * replay-1 shared flow, with messages posted as LiveData. onFormLoaded must run before any
 * navigation call, because pages is only assigned there.
 */
package o

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Members of LoadAssigneesUseCaseImpl are delegated to impl, which init also calls directly to
 * start observing and to fetch attachments.
 */
class BuildingUseCaseModuleImpl(
    module: InspectionFormUseCase,
    val impl: LoadAssigneesUseCaseImpl,
    module2: InspectionFilterUseCase,
    private val loadData: InspectionDataLoader,
    private val equipment: EquipmentLoader,
    val offlineRepository: OfflineRepository
) :
    BaseInspectionViewModel(module, module2, loadData), LoadAssigneesUseCaseImpl by impl {

    /**
     * Reading this before onFormLoaded throws UninitializedPropertyAccessException, so nextPage,
     * previousPage, updateSelection and checkSectionChanged depend on that call having happened.
     */
    lateinit var pages: List<InspectionPage>
    var selectedId: String? = null
    var selectedName: String? = null
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Same object as isLoading, not a copy.
     */
    val loadingState: MutableLiveData<Boolean> = isLoading
    private val _pageAnswers = AsciiCaseConverter<String>()
    val pageAnswers: LiveData<String> = _pageAnswers
    private val _currentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> = _currentPage
    private val _isFirstPage = MutableLiveData<Boolean>()
    val isFirstPage: LiveData<Boolean> = _isFirstPage
    private val _canGoBack = MutableLiveData<Boolean>()
    val canGoBack: LiveData<Boolean> = _canGoBack
    val pageCount = MutableLiveData<Int>()
    val pageCountLiveData: LiveData<Int> = pageCount
    val isLastPage = MutableLiveData<Boolean>()
    val isLastPageLiveData: LiveData<Boolean> = isLastPage
    private val _questionTitles = MutableLiveData<Pair<List<InspectionSection>, Boolean>>()
    val questionTitles: LiveData<Pair<List<InspectionSection>, Boolean>> = _questionTitles
    private val _photos = AsciiCaseConverter<Pair<List<ImageModel>, Int>>()
    val photos: LiveData<Pair<List<ImageModel>, Int>> = _photos
    val sectionChanged = MutableLiveData<Boolean>()
    val sectionChangedLiveData: LiveData<Boolean> = sectionChanged
    /**
     * The cursor for all navigation; it starts at 0 and stays within 0 to pages.size - 1 through
     * nextPage and previousPage.
     */
    val pageIndex = MutableLiveData<Int>(0)
    val pageIndexLiveData: LiveData<Int> = pageIndex
    val inspectionEvent = MutableLiveData<InspectionEvent>()
    val inspectionEventLiveData: LiveData<InspectionEvent> = inspectionEvent
    private val _pageList = MutableLiveData<List<InspectionPage>>()
    val pageList: LiveData<List<InspectionPage>> = _pageList
    /**
     * With replay = 1, a collector that subscribes later still receives the most recent answer
     * paired with its string.
     */
    private val _answers = MutableSharedFlow<Pair<InspectionQuestionAns, String?>>(replay = 1)
    val answers: SharedFlow<Pair<InspectionQuestionAns, String?>> = _answers

    init {
        viewModelScope.launch {
            impl.startObserving()
        }
        if (hasPhotos()) {
            viewModelScope.launch {
                loadPhotos()
            }
            // Attachments are only fetched when both the inspection id and its form id are
            // present.
            val item = countPendingChanges().inspection
            val sequence = item.id
            val guid = item.form?.id
            if (sequence != null && guid != null) {
                viewModelScope.launch {
                    // loadAttachments is launched from the download callback, so it is keyed by
                    // the inspection id while the download uses the form id.
                    impl.downloadAttachments(guid, ModuleType.Inspection) {
                        viewModelScope.launch {
                            impl.loadAttachments(sequence, ModuleType.Inspection)
                        }
                    }
                }
            }
        }
    }

    override fun onFormLoaded(result: InspectionFormResult) {
        viewModelScope.launch {
            loadPhotos()
        }
        // Pages are rebuilt on every form load; postValue lets observers receive them from any
        // thread.
        this.pages = InspectionPageHelper.buildPages(formUseCase.sections)
        _pageList.postValue(this.pages)
    }

    fun updateSelection() {
        if (formUseCase.sections.isEmpty()) return
        val sections = formUseCase.sections
        val list = this.pages
        // For example, with pageIndex 2 and pages[2].sectionIndex 1, selectedId becomes
        // sections[1].id.
        val index = pageIndex.getValue() ?: 0
        this.selectedId = sections.get(list.get(index).sectionIndex).id
        val string = this.selectedId
        val list2 = this.pages
        val index2 = pageIndex.getValue() ?: 0
        this.selectedName = InspectionPageHelper.pageName(string, list2.get(index2))
        _currentPage.setValue(pageIndex.getValue() ?: 0)
    }

    fun nextPage() {
        // With 5 pages, index 3 moves to 4; at index 4 the index stays put and only isLastPage is
        // set to true.
        if ((pageIndex.getValue() ?: 0) < pages.size - 1) {
            pageIndex.setValue((pageIndex.getValue() ?: 0) + 1)
            // This must run before updateSelection, which overwrites selectedId; in the reverse
            // order the ids would always match and no change would be posted.
            checkSectionChanged()
            updateSelection()
            updatePageFlags()
        } else {
            this.isLastPage.setValue(true)
        }
    }

    fun previousPage() {
        // On the first page the call does nothing, so no flags are refreshed.
        if ((pageIndex.getValue()?:0) == 0) return
        pageIndex.setValue((pageIndex.getValue()?:0) - 1)
        checkSectionChanged()
        updateSelection()
        updatePageFlags()
    }

    fun updatePageFlags() {
        _isFirstPage.setValue(
            (pageIndex.getValue()?:0) == 0
        )
        // True whenever the index is past the first page, e.g. index 1 to 4 of 5 pages, and false
        // on the first page.
        _canGoBack.setValue(
            (pageIndex.getValue()?:0) > 0
        )
    }

    /**
     * Runs on IO, so results leave through tryEmit and postValue rather than setValue; each answer
     * is paired with s.
     */
    fun loadAnswers(page: InspectionPage, s: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            formUseCase.loadAnswers(
                page,
                { answer: InspectionQuestionAns -> _answers.tryEmit(answer to s) },
                { message: String -> _pageAnswers.postValue(message) }
            )
        }
    }

    // Remembers the section of the current page and reports when it differs from the previous one
    private fun checkSectionChanged() {
        if (formUseCase.sections.isEmpty()) return
        val sections = formUseCase.sections
        val list = this.pages
        val index = pageIndex.getValue() ?: 0
        val string = this.selectedId
        // A null selectedId, as before the first selection, always differs, so the first check
        // posts true; the value posted is only ever true.
        if (string != sections.get(list.get(index).sectionIndex).id) {
            this.selectedId = formUseCase.sections.get(this.pages.get(pageIndex.getValue() ?: 0).sectionIndex).id
            sectionChanged.postValue(true)
        }
    }

    fun updatePageCount() {
        // With no sections the previous count is left as it was.
        if (formUseCase.sections.isEmpty()) return
        pageCount.postValue(InspectionPageHelper.countPages(formUseCase.sections))
    }
}
