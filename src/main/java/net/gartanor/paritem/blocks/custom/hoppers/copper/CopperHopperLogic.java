package net.gartanor.paritem.blocks.custom.hoppers.copper;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.gartanor.paritem.Paritem;

/**
 * Shared veto rules for copper hopper transfers; a rule that returns true blocks that move.
 * Matching sums every same-item stack in a container.
 */
public class CopperHopperLogic {

    /**
     * isMatch reads only this static set. While it stays empty, stacks match by item alone and
     * components are ignored.
     */
    public static Collection<Identifier> NBT_MATCH_ENABLED_IDS = Collections.emptySet();    // NBT 매칭을 적용할 아이템 ID 집합 (빈 컬렉션으로 초기화)
    private boolean isRedstoneStrengthIgnoresFilterItems = false;                           // 레드스톤 신호 강도가 필터 아이템을 무시할지 여부
    private final static CopperHopperLogic INSTANCE = new CopperHopperLogic();              // 싱글톤 인스턴스 (클래스 로드 시 즉시 생성)
    public static CopperHopperLogic get(){
        return INSTANCE;
    }

    /**
     * 레드스톤 신호 강도가 필터 아이템을 무시할지 여부를 반환한다.
     *
     * @return true이면 레드스톤 신호 레벨이 필터에 영향을 주지 않음
     */
    public boolean isRedstoneStrengthIgnoresFilterItems() {
        return this.isRedstoneStrengthIgnoresFilterItems;
    }

    private Collection<Identifier> nbtMatchEnabledIDS = Collections.emptySet();             // NBT 매칭 적용 아이템 ID 집합

    // --- 차단(Veto) 판정 메서드 ---

    /**
     * 아이템을 밀어 넣을 때 차단 여부를 판단한다.
     * <p>
     * 대상 인벤토리에 해당 아이템이 하나도 없으면 차단한다.
     *
     * @param into 대상 인벤토리
     * @param pushedItem 밀어 넣을 아이템
     * @return true이면 밀어 넣기를 차단
     */
    public static boolean shouldVetoPushInto(Container into, ItemStack pushedItem) {
        // This applies to any target container: it must already hold at least one matching item.
        return !containsAtLeast(into, pushedItem, 1);
    }

    /**
     * 아이템을 끌어올 때 차단 여부를 판단한다.
     * <p>
     * 대상 인벤토리가 구리 호퍼이고 해당 아이템에 대한 필터가 없으면 차단한다.
     * 즉, 구리 호퍼로 아이템을 끌어오려면 해당 아이템의 필터가 존재해야 한다.
     *
     * @param into 대상 인벤토리
     * @param pulledItem 끌어올 아이템
     * @return true이면 끌어오기를 차단
     */
    public static boolean shouldVetoPullInto(Container into, ItemStack pulledItem) {
        //从此处 拉取物品 需要有此物品 除非此容器不是漏斗
        return isCopperHopper(into) && !containsAtLeast(into, pulledItem, 1);
    }

    /**
     * 블록 간 아이템 이동(pullFrom) 중 차단 여부를 판단한다.
     * <p>
     * 출발지가 구리 호퍼이면서 해당 아이템에 대한 필터가 2개 미만이면 차단한다.
     *
     * @param from 출발지 인벤토리
     * @param pulledItem 이동할 아이템
     * @return true이면 이동을 차단
     */
    public static boolean shouldVetoPullFrom(Container from, ItemStack pulledItem) {
        // The source copper hopper must keep one matching item. For example, 2 matching items
        // allow 1 to leave and 1 stays; 1 matching item blocks the move.
        return isCopperHopper(from) && !containsAtLeast(from, pulledItem, 2);
    }

    /**
     * 블록 간 아이템 이동(pushFrom) 중 차단 여부를 판단한다.
     * <ul>
     *   <li>출발지가 구리 호퍼가 <b>아니면</b> 차단하지 않음.</li>
     *   <li>출발지에 해당 아이템이 <b>2개 미만</b>이면 차단.</li>
     *   <li>호퍼가 아래(DOWN)를 향하면 차단하지 않음.</li>
     *   <li>그 외: 아래 블록 엔티티가 구리 호퍼가 <b>아니면</b> 차단하지 않고,
     *       구리 호퍼이면 그 호퍼에 해당 아이템이 <b>1개 이상</b> 있을 때 차단.</li>
     * </ul>
     *
     * @param from 출발지 인벤토리
     * @param pushedItem 이동할 아이템
     * @param world 현재 월드
     * @param pos 출발지 호퍼의 위치
     * @return true이면 이동을 차단
     */
    public static boolean shouldVetoPushFrom(Container from, ItemStack pushedItem, Level world, BlockPos pos) {
        if (isCopperHopper(from)) {
            // Same keep-one rule as for pulling: fewer than 2 matching items vetoes the move.
            if (!containsAtLeast(from, pushedItem, 2)) {
                return true;
            } else {
                //아래를 향하면 차단하지 않음
                if(((CopperHopperBlockEntity)from).getBlockState().getValue(HopperBlock.FACING) == Direction.DOWN) {
                    return false;
                }

                // Facing sideways: the move is vetoed if the block directly below is a copper
                // hopper that already holds this item.
                BlockPos posBelow = pos.below();
                BlockEntity filterTarget = world.getBlockEntity(posBelow);
                if(!isCopperHopper(filterTarget)){
                    return false;
                } else {
                    return containsAtLeast((Container)filterTarget, pushedItem, 1);
                }
            }
        } else {
            return false;
        }
    }

    // --- 핵심 판정 유틸리티 메서드 ---

    /**
     * 주어진 인벤토리가 구리 호퍼 블록 엔티티인지 확인한다.
     *
     * @param target 확인할 인벤토리
     * @return 구리 호퍼 블록 엔티티이면 true
     */
    private static boolean isCopperHopper(Container target) {
        return target instanceof CopperHopperBlockEntity;
    }

    /**
     * BlockEntity가 구리 호퍼 블록 엔티티인지 확인한다.
     *
     * @param blockEntity 확인할 블록 엔티티
     * @return 구리 호퍼 블록 엔티티이면 true
     */
    private static boolean isCopperHopper(BlockEntity blockEntity) {
        return blockEntity instanceof CopperHopperBlockEntity;
    }

    /**
     * 인벤토리에 주어진 아이템과 동일한 타입(item 기반, NBT 선택적)의 아이템이 일정 개수 이상 존재하는지 확인한다.
     *
     * @param inventory 확인할 인벤토리
     * @param inputItem 비교 대상 아이템
     * @param atLeast 최소 필요 개수
     * @return 필요 개수 이상 일치하는 아이템이 있으면 true
     */
    private static boolean containsAtLeast(Container inventory, ItemStack inputItem, int atLeast) {
        int count = 0;
        int i = 0;
        // Counts are summed across slots, so 1 + 1 in two slots meets atLeast 2. With no match at
        // all the result is false, even for atLeast 0.
        while(i < inventory.getContainerSize()) {
            ItemStack filterStack = inventory.getItem(i);
            if(isMatch(filterStack, inputItem)) {
                count += filterStack.getCount();
                if(count >= atLeast) {
                    return true;
                }
            }
            ++i;
        }
        return false;
    }

    /**
     * 두 스택이 동일한 아이템 타입인지 확인한다.
     * <p>
     * 같은 아이템 기반('item), NBT 매칭이 필요한 경우에만 NBT를 비교한다.
     * {@link #NBT_MATCH_ENABLED_IDS}에 포함된 아이템에 대해서는 NBT가 정확히 일치해야 한다.
     *
     * @param first 첫 번째 아이템 스택
     * @param second 두 번째 아이템 스택
     * @return 두 아이템이 동일하면 true
     */
    private static boolean isMatch(ItemStack first, ItemStack second) {
        // An empty stack never matches anything, not even another empty stack.
        if(!second.isEmpty() && !first.isEmpty()) {
            // Because of this shortcut, a stack always matches itself, even when component
            // matching applies.
            if(first == second) return true;    //same reference
            if(first.is(second.getItem())) {
                if(NBT_MATCH_ENABLED_IDS.contains(BuiltInRegistries.ITEM.getKey(first.getItem()))) {
                    return areComponentsEqual(first, second);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 두 아이템의 컴포넌트(NBT 유사) 패치를 비교한다.
     *
     * @param left 첫 번째 아이템 스택
     * @param right 두 번째 아이템 스택
     * @return 두 아이템의 컴포넌트가 일치하면 true
     */
    private static boolean areComponentsEqual(ItemStack left, ItemStack right) {
        //NBT같은것
        if(left.isEmpty() && right.isEmpty()) {
            return true;
        } else if(!left.isEmpty() && !right.isEmpty()) {
            DataComponentPatch componentsLeft = left.getComponentsPatch();
            DataComponentPatch componentsRight = right.getComponentsPatch();
            // Only the patches are compared, so two stacks that both keep the item's default
            // components count as equal.
            return componentsLeft != null && componentsLeft.equals(componentsRight);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public BlockEntityType<CopperHopperBlockEntity> getBlockEntityType() {
        // Throws NullPointerException if the registry returns null for this id; the cast is
        // unchecked, hence the suppression.
        return Objects.requireNonNull((BlockEntityType<CopperHopperBlockEntity>) BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "copper_hopper_be")));
    }
}
