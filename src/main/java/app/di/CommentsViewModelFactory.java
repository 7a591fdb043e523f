/*
 * Creates a CommentsAndHistoryViewModel for a given string, reaching the comment repository
 * through the parent provider's owner component.
 */
package app.di;

import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel;

import commentsrepository.CommentRepository;

import java.util.Collections;

public final class CommentsViewModelFactory implements CommentsAndHistoryViewModel.Factory {
    public final ViewModelFactory.SwitchingProvider parent;

    public CommentsViewModelFactory(ViewModelFactory.SwitchingProvider switchingProvider) {
        this.parent = switchingProvider;
    }

    @Override
    public final CommentsAndHistoryViewModel create(String str) {
        // The view model receives an immutable one-entry map keyed by "custommodules", and the
        // cast types the provider's result as CommentRepository.
        return new CommentsAndHistoryViewModel(str, Collections.singletonMap("custommodules", (CommentRepository) this.parent.owner.component.commentRepository.get()));
    }
}
