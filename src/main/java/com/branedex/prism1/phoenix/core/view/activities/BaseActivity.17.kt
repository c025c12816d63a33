package com.branedex.prism1.phoenix.core.view.activities

import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import common.MaterialTemplateListener
import common.ScreenCallbacks
import common.ScreenEventListener

/**
 * Abstract, so each concrete subclass must implement every interface member that lacks a default
 * body.
 */
abstract class BaseActivity : AppCompatActivity(), HelpFragment.HelpListener, ScreenCallbacks,
    ScreenEventListener, DeleteEquipmentListUseCase, MaterialTemplateListener,
    GetPmTaskStepUseCase {

}
