package creationdraft

/** At most one draft per module. */
interface CreationDraftDao {
    suspend fun getDraft(moduleApiName: String): CreationDraft?

    suspend fun saveDraft(draft: CreationDraft)

    suspend fun deleteDraft(moduleApiName: String)
}
