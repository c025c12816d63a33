/*
 * Plain holder of mutable references to offline-sync helpers, repositories and a DAO, plus two
 * untyped Object slots. It has no logic, so the code that fills the fields decides when each is
 * set.
 */
package o;

public final class getCommentOfflineHelper {
	public Object extra;
	Object payload;
	accessupsertEntitiesToServer serverUpsert;
	getPmTaskOfflineSyncHelper pmTaskHelper;
	getInspectionOfflineHelper inspectionHelper;
	getMaterialDaoImpl materialDao;
	public MaterialTemplateOfflineSyncHelper templateSyncHelper;
	public MaterialTemplateRepository templateRepository;
	MaterialCategoryRepositoryImpl categoryRepository;
	public OfflineDataProcessingBaseDefaultImpls dataProcessing;
	public getWorkOrderOfflineHelper workOrderHelper;

}
