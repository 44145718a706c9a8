/*
 * Standard view contract plus callbacks for loaded list data and titled content errors.
 */
package com.utilities.mvp.view;

import java.util.List;

public interface LceView extends StandardBaseView{
   void showSuccessLoadData(List data);
   void showContentError(String title,String message);
}
